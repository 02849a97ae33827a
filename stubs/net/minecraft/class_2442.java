// Stand-in for the game's PoweredRailBlock.
package net.minecraft;

public class class_2442 extends class_2248 {
    public static final class_2769<Boolean> field_11364 = new class_2769<>("powered", false);

    public class_2442(String name) {
        // No shape property here.
        super(name, field_11364);
    }
}
