// Stand-in for the game's PigEntity.
package net.minecraft;

public class class_1452 extends class_1429 {
    public static final class_1299<class_1452> TYPE = new class_1299<>("pig", class_1452::new, 0.9f, 0.9f, false);

    public class_1452(class_1299<? extends class_1452> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(class_1802.field_8179);
    }

    @Override
    protected void method_5959() {
        field_6201.method_6277(4, new class_1391(this, 1.2, class_1856.method_8091(class_1802.field_8179), false));
    }
}
