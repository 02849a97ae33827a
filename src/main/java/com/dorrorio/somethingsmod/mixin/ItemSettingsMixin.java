/*
 * While stewStackingEnabled is on, class_1792's method_7882 returns 8 for four specific class_1802
 * items and the original body is cancelled. Every other item keeps its normal result.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class ItemSettingsMixin {

    @Inject(method = "method_7882", at = @At("HEAD"), cancellable = true)
    private void overrideMaxStackSize(CallbackInfoReturnable<Integer> cir) {
        if (!ModConfig.getInstance().stewStackingEnabled) return;

        class_1792 item = (class_1792)(Object)this;

        if (item == class_1802.field_8208 ||
                item == class_1802.field_8308 ||
                item == class_1802.field_8515 ||
                item == class_1802.field_8766) {

            // The flag is read on every call instead of being cached in this class.
            cir.setReturnValue(8);
        }
    }
}
