// Stand-in for the game's CropBlock: ages 0 to 7, a random tick grows it a stage one time in three.
package net.minecraft;

public class class_2302 extends class_2248 {
    public static final class_2769<Integer> AGE = new class_2769<>("age", 0);

    public class_2302(String name) {
        super(name, AGE);
    }

    public boolean method_9825(class_2680 state) {
        return state.method_11654(AGE) >= 7;
    }

    public class_2680 method_9828(int age) {
        return method_9564().method_11657(AGE, age);
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (!method_9825(state) && random.method_43048(3) == 0) world.method_8652(pos, method_9828(state.method_11654(AGE) + 1), 2);
    }

    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        // True even when mature, unlike the game's.
        return true;
    }

    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        // One stage; the game's crop adds two to five.
        world.method_8652(pos, method_9828(Math.min(7, state.method_11654(AGE) + 1)), 2);
    }
}
