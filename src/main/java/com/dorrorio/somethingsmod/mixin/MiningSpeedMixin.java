/*
 * After class_1657's method_7351 computes its value, this replaces it with 100.0F when three
 * conditions hold: spiderWebEnabled is on, the state is class_2246.field_10343, and
 * class_1890.method_8225 reports a class_1893.field_9112 level above 0 on the item from
 * method_6047. Otherwise the computed value stands.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import net.minecraft.class_1657;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2246;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class MiningSpeedMixin {

    @Inject(method = "method_7351", at = @At("RETURN"), cancellable = true)
    private void instantWebMining(class_2680 block, CallbackInfoReturnable<Float> cir) {
        if (!ModConfig.getInstance().spiderWebEnabled) return;
        class_1657 player = (class_1657)(Object)this;

        if (block.method_27852(class_2246.field_10343)) {

            if (class_1890.method_8225(class_1893.field_9112, player.method_6047()) > 0) {
                cir.setReturnValue(100.0F);
            }
        }
    }
}
