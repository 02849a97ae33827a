/*
 * Two head injections on class_1845 keep the recipe check (method_8072) and the brewing result
 * (method_8078) in agreement for class_1847.field_8999 inputs. Exactly one ingredient is blocked,
 * depending on nightVisionRecipeEnabled. While the flag is on, class_1802.field_8071 is blocked.
 * While it is off, class_1802.field_28410 is blocked, which is the ingredient registered in
 * SomeThingsMod. Other potions and ingredients reach the original methods unchanged.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1845;
import net.minecraft.class_1847;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1845.class)
public class BrewingRecipeRegistryMixin {

    @Inject(method = "method_8072", at = @At("HEAD"), cancellable = true)
    private static void modifyHasRecipe(class_1799 input, class_1799 ingredient, CallbackInfoReturnable<Boolean> cir) {
        class_1842 potion = class_1844.method_8063(input);
        if (potion == class_1847.field_8999) {
            if (ModConfig.getInstance().nightVisionRecipeEnabled) {
                // Если наш рецепт включен, запрещаем стандартный ингредиент
                if (ingredient.method_7909() == class_1802.field_8071) {
                    // Returning false makes this ingredient count as having no recipe for this
                    // input.
                    cir.setReturnValue(false);
                }
            } else {
                // Если наш рецепт выключен, запрещаем ингредиент нашего рецепта
                if (ingredient.method_7909() == class_1802.field_28410) {
                    cir.setReturnValue(false);
                }
            }
        }
    }

    @Inject(method = "method_8078", at = @At("HEAD"), cancellable = true)
    private static void modifyCraft(class_1799 input, class_1799 ingredient, CallbackInfoReturnable<class_1799> cir) {
        class_1842 potion = class_1844.method_8063(input);
        if (potion == class_1847.field_8999) {
            if (ModConfig.getInstance().nightVisionRecipeEnabled) {
                if (ingredient.method_7909() == class_1802.field_8071) {
                    // The result is the input stack itself, so a brew with the blocked ingredient
                    // leaves the potion as it was. This matches the false returned by
                    // modifyHasRecipe for the same pair.
                    cir.setReturnValue(input);
                }
            } else {
                if (ingredient.method_7909() == class_1802.field_28410) {
                    cir.setReturnValue(input);
                }
            }
        }
    }
}
