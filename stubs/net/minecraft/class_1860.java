// Stand-in for the game's Recipe: here a one-ingredient cooking recipe.
package net.minecraft;

public record class_1860<C extends class_1263>(class_2960 method_8114, String type, class_1856 ingredient, class_1799 result) {
    public boolean method_8115(C inventory) {
        return ingredient.test(inventory.method_5438(0));
    }
}
