// Stand-in for the game's AbstractMinecartEntity: it runs along rails, held to a top speed.
package net.minecraft;

public class class_1688 extends class_1297 {
    public static final class_1299<class_1688> TYPE = new class_1299<>("minecart", class_1688::new, 0.98f, 0.7f, false);

    public class_1688(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693() {
    }

    public double method_7504() {
        return 0.4;
    }

    /** Along a rail: a powered rail speeds a moving cart up, the cart keeps to its top speed and moves. */
    protected void method_7513(class_2338 pos, class_2680 state) {
        class_243 v = method_18798();
        if (state.method_26204() instanceof class_2442 && state.method_11654(class_2442.field_11364) && v.method_37267() > 0.01)
            v = v.method_1019(v.method_1029().method_1021(0.06));
        double max = method_7504();
        if (v.method_37267() > max) v = v.method_1021(max / v.method_37267());
        method_18799(v);
        method_5784(class_1313.field_6308, v);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_2338 pos = method_24515();
        class_2680 state = world.method_8320(pos);
        if (state.method_27852(class_2246.field_10167) || state.method_26204() instanceof class_2442) {
            method_7513(pos, state);
        } else {
            method_5784(class_1313.field_6308, method_18798());
        }
        method_18799(method_18798().method_1021(0.98));
    }

    /** A hit breaks the cart. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        method_7516(source);
        return true;
    }

    public void method_7516(class_1282 source) {
        method_31472();
    }

    @Override
    protected void method_5652(class_2487 nbt) {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }
}
