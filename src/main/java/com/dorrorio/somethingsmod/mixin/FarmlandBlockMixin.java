/*
 * When softLeatherBootsEnabled is on, this replaces class_2344's method_9554 for a class_1309
 * whose item in slot class_1304.field_6166 matches class_1802.field_8370. It calls method_5747
 * with the fall distance, a factor of 1.0F and the source from method_48923().method_48827(), then
 * cancels so the rest of method_9554 never runs.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2344.class)
public class FarmlandBlockMixin {

    @Inject(method = "method_9554", at = @At("HEAD"), cancellable = true)
    private void protectFarmlandWithLeatherBoots(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance, CallbackInfo ci) {
        if (!ModConfig.getInstance().softLeatherBootsEnabled) return;
        // Entities that are not class_1309, or that lack the matching item, fall through to the
        // unchanged method.
        if (entity instanceof class_1309 livingEntity) {
            if (livingEntity.method_6118(class_1304.field_6166).method_31574(class_1802.field_8370)) {
                entity.method_5747(fallDistance, 1.0F, entity.method_48923().method_48827());
                ci.cancel();
            }
        }
    }
}
