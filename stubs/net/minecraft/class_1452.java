// Stand-in for the game's PigEntity: fed and tempted with carrots, potatoes and beetroots.
package net.minecraft;

public class class_1452 extends class_1429 {
    public static final class_1299<class_1452> TYPE = new class_1299<>("pig", class_1452::new, 0.9f, 0.9f, false);
    private static final class_1856 BREEDING = class_1856.method_8091(class_1802.field_8179, class_1802.field_8567, class_1802.field_8186);

    public class_1452(class_1299<? extends class_1452> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        return BREEDING.test(stack);
    }

    @Override
    protected void method_5959() {
        // Only the tempt goals are added here, while the game's pig also swims, mates, wanders and
        // looks around.
        field_6201.method_6277(4, new class_1391(this, 1.2, class_1856.method_8091(class_1802.field_8184), false));
        field_6201.method_6277(4, new class_1391(this, 1.2, BREEDING, false));
    }
}
