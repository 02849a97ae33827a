/*
 * Two injections into class_1688, both gated by locomotiveEnabled, change behaviour when the block
 * below is class_2246.field_10255. method_7504 is short-circuited to return 0.5 whenever the block
 * under the cart's own position matches. method_7513 scales the velocity on each call: by 1.05 on
 * a class_2246.field_10425 state whose class_2442.field_11364 is true, and by 1.02 on any other
 * state. The scaling repeats on every call, so it compounds; three calls at 1.02 give about 1.061
 * times the starting speed.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import net.minecraft.class_1688;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2442;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1688.class)
public abstract class GeneralSpeedMixin {

    @Inject(method = "method_7504", at = @At("HEAD"), cancellable = true)
    private void somethingsmod$gravelMaxSpeed(CallbackInfoReturnable<Double> cir) {
        if (!ModConfig.getInstance().locomotiveEnabled) return;
        class_1688 cart = (class_1688)(Object)this;
        class_2338 pos = cart.method_24515();
        if (cart.method_37908().method_8320(pos.method_10074()).method_27852(class_2246.field_10255)) {
            cir.setReturnValue(0.5);
        }
    }

    @Inject(method = "method_7513", at = @At("HEAD"))
    private void somethingsmod$boostOnGravel(class_2338 pos, class_2680 state, CallbackInfo ci) {
        if (!ModConfig.getInstance().locomotiveEnabled) return;
        class_1688 cart = (class_1688)(Object)this;
        // Velocity is changed only when field_9236 is false.
        if (cart.method_37908().field_9236) return;

        class_2680 blockUnder = cart.method_37908().method_8320(pos.method_10074());
        if (blockUnder.method_27852(class_2246.field_10255)) {
            class_243 vel = cart.method_18798();


            if (state.method_27852(class_2246.field_10425) && state.method_11654(class_2442.field_11364)) {
                // A near-still cart, with a velocity length of 0.01 or less, is left as it is.
                if (vel.method_1033() > 0.01) {
                    cart.method_18799(vel.method_1021(1.05));
                }
            }
            else if (vel.method_1033() > 0.01) {
                cart.method_18799(vel.method_1021(1.02));
            }
        }
    }
}
