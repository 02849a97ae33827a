// Stand-in for the game's SnowGolemEntity.
package net.minecraft;

/**
 * Unlike the game's golem, this one has no snowball attack, pumpkin or snow trail.
 */
public class class_1473 extends class_1308 {
    public static final class_1299<class_1473> TYPE = new class_1299<>("snow_golem", class_1473::new, 0.7f, 1.9f, false);

    public class_1473(class_1299<? extends class_1473> type, class_1937 world) {
        super(type, world);
    }
}
