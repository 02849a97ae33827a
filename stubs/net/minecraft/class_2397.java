// Stand-in for the game's LeavesBlock: distance 1 to 7 from the nearest log; placed leaves persist.
package net.minecraft;

public class class_2397 extends class_2248 {
    public static final class_2769<Boolean> field_11200 = new class_2769<>("persistent", false);
    public static final class_2769<Integer> field_11199 = new class_2769<>("distance", 7);

    public class_2397(String name) {
        super(name, field_11200, field_11199);
    }

    /** A scheduled tick updates the distance from the neighbours: a log is 0, leaves their own distance. */
    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        int distance = 7;
        for (class_2350 dir : class_2350.values()) {
            class_2680 n = world.method_8320(pos.method_10093(dir));
            if (n.method_27852(class_2246.field_10431)) distance = 1;
            else if (n.method_26204() instanceof class_2397) distance = Math.min(distance, n.method_11654(field_11199) + 1);
        }
        world.method_8652(pos, state.method_11657(field_11199, distance), 3);
    }

    /** A changed neighbour may change the distance: a tick next game tick works it out. */
    @Override
    public void neighborChanged(class_2680 state, class_1937 world, class_2338 pos) {
        world.method_39279(pos, this, 1);
    }
}
