// Stand-in for the game's SnowballEntity: a hit does no damage, except 3 to a blaze; the snowball breaks.
package net.minecraft;

public class class_1680 extends class_1676 {
    public static final class_1299<class_1680> TYPE = new class_1299<>("snowball", class_1680::new, 0.25f, 0.25f, false);

    public class_1680(class_1299<? extends class_1680> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_7454(class_3966 hit) {
        super.method_7454(hit);
        class_1297 target = hit.method_17782();
        target.method_5643(new class_1282("thrown", method_24921()), target.type == class_1299.field_6099 ? 3 : 0);
        method_31472();
    }

    @Override
    protected void method_24920(class_3965 hit) {
        super.method_24920(hit);
        method_31472();
    }
}
