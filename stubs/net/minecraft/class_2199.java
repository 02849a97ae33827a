// Stand-in for the game's AnvilBlock: its landing plays the land sound.
package net.minecraft;

public class class_2199 extends class_2248 {
    public class_2199(String name) {
        super(name);
    }

    public void method_10127(class_1937 world, class_2338 pos, class_2680 fallingBlockState, class_2680 currentStateInPos, class_1540 fallingBlockEntity) {
        world.method_8396(null, pos, class_3417.field_14833, class_3419.field_15245, 1.0F, 1.0F);
    }
}
