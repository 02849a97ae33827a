/*
 * Keeps the two somethingsmod rotten-flesh-to-leather recipes out of use while
 * fleshToLeatherEnabled is false, in two layers. First, their ids are removed from the raw map
 * before method_20705 processes it. Second, any method_8132 lookup that returns one of them is
 * turned into an empty result. Because the removal happens at load, turning the flag on later
 * brings the recipes back only at the next load; turning it off later is handled by the lookup
 * filter.
 */
package com.dorrorio.somethingsmod.mixin;

import com.google.gson.JsonElement;
import com.dorrorio.somethingsmod.ModConfig;

import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1263;
import net.minecraft.class_1860;
import net.minecraft.class_1863;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_3695;
import net.minecraft.class_3956;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1863.class)
public class RecipeManagerMixin {

    // 1. При загрузке удаляем рецепты из списка
    @Inject(method = "method_20705", at = @At("HEAD")) // apply()
    private void removeCustomRecipes(Map<class_2960, JsonElement> map, class_3300 resourceManager, class_3695 profiler, CallbackInfo ci) {
        if (!ModConfig.getInstance().fleshToLeatherEnabled) {
            // The ids must match the recipe resource names exactly; removing a key that is absent
            // changes nothing.
            map.remove(new class_2960("somethingsmod", "rotten_flesh_to_leather_campfire"));
            map.remove(new class_2960("somethingsmod", "rotten_flesh_to_leather_smoker"));
        }
    }

    // 2. В случае, если рецепт всё же попал в кэш - блокируем его выдачу
    @Inject(method = "method_8132", at = @At("RETURN"), cancellable = true)
    private void disableFleshToLeather(class_3956<?> type, class_1263 inventory, class_1937 world, CallbackInfoReturnable<Optional<class_1860<?>>> cir) {
        if (!ModConfig.getInstance().fleshToLeatherEnabled) {
            Optional<class_1860<?>> result = cir.getReturnValue();
            if (result.isPresent()) {
                // getId -> method_8114
                String id = result.get().method_8114().toString();
                if (id.equals("somethingsmod:rotten_flesh_to_leather_campfire") ||
                        id.equals("somethingsmod:rotten_flesh_to_leather_smoker")) {
                    // An empty result is returned instead of searching for another recipe that
                    // might match.
                    cir.setReturnValue(Optional.empty());
                }
            }
        }
    }
}
