/*
 * Cancels class_2560.method_9548 at its head when spiderWebEnabled is on and a living entity's
 * main-hand item has class_1893.field_9112 at any level above 0. Cancelling skips the whole
 * original method, so nothing in it runs for such entities.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2560;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2560.class)
public class BaneOfArthropodsMixin {

    @Inject(method = "method_9548", at = @At("HEAD"), cancellable = true)
    private void noSlowdownWithBane(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, CallbackInfo ci) {
        if (!ModConfig.getInstance().spiderWebEnabled) return;

        // Non-living entities always fall through to the original method.
        if (entity instanceof class_1309 livingEntity) {
            class_1799 mainHandStack = livingEntity.method_6047();

            // Проверяем уровень зачарования на оружии в основной руке
            if (class_1890.method_8225(class_1893.field_9112, mainHandStack) > 0) {
                // "Отменяем" логику, которая замедляет сущность
                ci.cancel();
            }
        }
    }
}
