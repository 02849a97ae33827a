// Stand-in for the game's LootContext: the world, the origin position and a random.
package net.minecraft;

public record class_47(class_1937 world, class_243 origin, class_5819 random) {
    public class_47(class_1937 world, class_243 origin) {
        this(world, origin, world.field_9229);
    }
}
