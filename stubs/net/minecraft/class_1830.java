// Stand-in for the game's SuspiciousStewItem: eaten like food, the bowl comes back.
package net.minecraft;

public class class_1830 extends class_1792 {
    public class_1830(String name) {
        super(name, 1, 6);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        class_1799 rest = super.method_7861(stack, world, user);
        return user instanceof class_1657 p && p.method_31549().field_7477 ? rest : new class_1799(class_1802.field_8428);
    }
}
