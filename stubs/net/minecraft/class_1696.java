// Stand-in for the game's FurnaceMinecartEntity: coal fuels it, and while fuelled it pushes itself.
package net.minecraft;

public class class_1696 extends class_1688 {
    public static final class_1299<class_1696> TYPE = new class_1299<>("furnace_minecart", class_1696::new, 0.98f, 0.7f, false);
    public int field_7739;
    public double field_7737;
    public double field_7736;

    public class_1696(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (stack.method_31574(class_1802.field_8713)) {
            if (!player.method_7337()) stack.method_7934(1);
            field_7739 += 3600;
        }
        if (field_7739 > 0) {
            field_7737 = method_23317() - player.method_23317();
            field_7736 = method_23321() - player.method_23321();
        }
        return class_1269.method_29236(world.field_9236);
    }

    /** A tick of fuel burns; with none left the push stops. The push adds to the velocity. */
    @Override
    public void method_5773() {
        super.method_5773();
        if (world.field_9236) return;
        if (field_7739 > 0) field_7739--;
        if (field_7739 <= 0) field_7737 = field_7736 = 0;
        if (field_7737 != 0 || field_7736 != 0) method_5762(field_7737 * 0.01, 0, field_7736 * 0.01);
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10569("Fuel", field_7739);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        field_7739 = nbt.method_10550("Fuel");
    }
}
