// Stand-in for Fabric API: adds a potion recipe to the game's brewing registry.
package net.fabricmc.fabric.api.registry;

import net.minecraft.class_1842;
import net.minecraft.class_1845;
import net.minecraft.class_1856;

public final class FabricBrewingRecipeRegistry {
    public static void registerPotionRecipe(class_1842 input, class_1856 ingredient, class_1842 output) {
        class_1845.POTION_RECIPES.add(new class_1845.Recipe(input, ingredient, output));
    }
}
