// Stand-in for the game's TridentEntity: its stack, and 8 damage to what it hits.
package net.minecraft;

public class class_1685 extends class_1665 {
    public static final class_1299<class_1685> TYPE = new class_1299<>("trident", class_1685::new, 0.5f, 0.5f, false);
    private class_1799 field_7650 = new class_1799(class_1802.field_8547);

    public class_1685(class_1299<? extends class_1685> type, class_1937 world) {
        super(type, world);
    }

    public class_1685(class_1937 world, class_1309 owner, class_1799 stack) {
        this(TYPE, world);
        method_7432(owner);
        field_7650 = stack;
    }

    @Override
    protected void method_7454(class_3966 hit) {
        // Only 8 damage here; the game adds enchantment damage, bounce and channeling.
        hit.method_17782().method_5643(new class_1282("trident", method_24921()), 8.0F);
    }
}
