// Stand-in for the game's BrewingRecipeRegistry: potion recipes, input potion plus ingredient gives output potion.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1845 {
    public record Recipe(class_1842 input, class_1856 ingredient, class_1842 output) {
    }

    /**
     * Only two recipes and no item recipes such as splash conversion, unlike the game.
     */
    public static final List<Recipe> POTION_RECIPES = new ArrayList<>(List.of(
            new Recipe(class_1847.field_8991, class_1856.method_8091(class_1802.field_8790), class_1847.field_8999),
            new Recipe(class_1847.field_8999, class_1856.method_8091(class_1802.field_8071), class_1847.field_8968)));

    private static Recipe find(class_1799 input, class_1799 ingredient) {
        class_1842 potion = class_1844.method_8063(input);
        for (Recipe r : POTION_RECIPES) if (r.input().equals(potion) && r.ingredient().test(ingredient)) return r;
        return null;
    }

    public static boolean method_8072(class_1799 input, class_1799 ingredient) {
        return find(input, ingredient) != null;
    }

    public static class_1799 method_8078(class_1799 input, class_1799 ingredient) {
        Recipe r = find(input, ingredient);
        return r == null ? input : class_1844.method_8061(new class_1799(input.method_7909()), r.output());
    }
}
