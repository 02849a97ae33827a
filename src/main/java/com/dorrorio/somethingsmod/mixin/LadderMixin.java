/*
 * After class_1309's method_6091 runs, this adds an extra move of -0.2 on the y axis through
 * method_5784 with class_1313.field_6308, on top of the normal movement, when
 * fastLadderDescendEnabled is on.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public class LadderMixin {

    @Shadow protected boolean field_6282;

    @Inject(method = "method_6091", at = @At("TAIL"))
    private void fastLadderDescend(class_243 movementInput, CallbackInfo ci) {
        if (!ModConfig.getInstance().fastLadderDescendEnabled) return;
        class_1309 entity = (class_1309)(Object)this;

        // All four checks must hold: method_6101 is true, method_5715 is false, the shadowed
        // field_6282 is false, and method_36455 is above 45.0F. Exactly 45.0F does not qualify.
        if (entity.method_6101() && !entity.method_5715() && !this.field_6282 && entity.method_36455() > 45.0F) {
            entity.method_5784(class_1313.field_6308, new class_243(0.0D, -0.2D, 0.0D));
        }
    }
}
