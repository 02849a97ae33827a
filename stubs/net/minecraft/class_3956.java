// Stand-in for the game's RecipeType.
package net.minecraft;

/**
 * As a record, two types with equal ids compare equal, unlike the game's instances.
 */
public record class_3956<T extends class_1860<?>>(String id) {
    public static final class_3956<class_1860<?>> field_17549 = new class_3956<>("minecraft:smelting");
    public static final class_3956<class_1860<?>> field_17547 = new class_3956<>("minecraft:smoking");
    public static final class_3956<class_1860<?>> field_17548 = new class_3956<>("minecraft:campfire_cooking");
}
