// Stand-in for the game's DoorBlock: use opens or closes it, with its game event and sound,
// unless it is of a kind that no hand opens (iron).
package net.minecraft;

public class class_2323 extends class_2248 {
    public static final class_2769<Boolean> field_10945 = new class_2769<>("open", false);
    public static final class_2769<class_2350> field_10946 = new class_2769<>("facing", class_2350.field_11043);
    public static final class_2769<class_2750> field_10941 = new class_2769<>("hinge", class_2750.field_12588);

    private final boolean openByHand;

    public class_2323(String name, boolean openByHand) {
        // No half or powered property here, so one state stands for the whole door; the game's
        // door has two halves.
        super(name, field_10945, field_10946, field_10941);
        this.openByHand = openByHand;
    }

    public static boolean method_24796(class_2680 state) {
        return state.method_26204() instanceof class_2323 door && door.openByHand;
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!openByHand) return class_1269.field_5811;
        state = state.method_11657(field_10945, !state.method_11654(field_10945));
        world.method_8652(pos, state, 10);
        method_10036(player, world, pos, state.method_11654(field_10945));
        world.method_33596(player, state.method_11654(field_10945) ? class_5712.field_28168 : class_5712.field_28169, pos);
        return class_1269.method_29236(world.field_9236);
    }

    protected void method_10036(class_1297 entity, class_1937 world, class_2338 pos, boolean open) {
        world.method_8396(null, pos, open ? class_3417.field_14541 : class_3417.field_14638, class_3419.field_15245, 1.0F, 1.0F);
    }
}
