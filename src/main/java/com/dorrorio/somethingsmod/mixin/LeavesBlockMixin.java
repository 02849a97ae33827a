/*
 * Two injections into class_2397's method_9588 act on a state whose field_11200 is false and whose
 * field_11199 equals 7, while fastLeafDecayEnabled is on. At HEAD, such a state has its drops
 * produced by method_9497, the block is removed, and the original body is cancelled. The TAIL hook
 * therefore runs only when the body was not cancelled. It re-checks the state now in the world and
 * schedules a new tick for it.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2397.class)
public class LeavesBlockMixin {

    @Inject(method = "method_9588", at = @At("HEAD"), cancellable = true)
    private void onDecayTick(class_2680 state, class_3218 world, class_2338 pos, class_5819 random, CallbackInfo ci) {
        if (!ModConfig.getInstance().fastLeafDecayEnabled) return;

        if (!state.method_11654(class_2397.field_11200) && state.method_11654(class_2397.field_11199) == 7) {
            class_2248.method_9497(state, world, pos);
            world.method_8650(pos, false);
            ci.cancel();
        }
    }

    @Inject(method = "method_9588", at = @At("TAIL"))
    private void scheduleLeafDecay(class_2680 state, class_3218 world, class_2338 pos, class_5819 random, CallbackInfo ci) {
        if (!ModConfig.getInstance().fastLeafDecayEnabled) return;


        // Re-reading the state at pos, instead of using the passed state, picks up any change the
        // original body made.
        class_2680 currentState = world.method_8320(pos);

        if (currentState.method_26204() instanceof class_2397 &&
                !currentState.method_11654(class_2397.field_11200) &&
                currentState.method_11654(class_2397.field_11199) == 7) {

            int delay = 3 + random.method_43048(6);
            world.method_39279(pos, currentState.method_26204(), delay);
        }
    }
}
