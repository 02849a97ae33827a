package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2302.class)
public class CropBlockMixin {

    /**
     * Runs at TAIL, after the normal random tick, so rain gives a second 50% growth chance on top
     * of the usual one.
     */
    @Inject(method = "method_9514", at = @At("TAIL"))
    private void onRandomTick(class_2680 state, class_3218 world, class_2338 pos, class_5819 random, CallbackInfo ci) {
        if (!ModConfig.getInstance().rainCropBoostEnabled) return;

        // Если идет дождь и блок под открытым небом...
        if (world.method_8419() && world.method_8311(pos)) {
            // ...и если рандом сработал (50%)
            if (random.method_43057() < 0.5f) { 
                class_2302 block = (class_2302)(Object)this;
                // The state is read again: the normal tick may have grown the crop already.
                state = world.method_8320(pos);
                // method_9650 is checked first so method_9652 is never called when the block
                // reports it cannot grow.
                if (block.method_9650(world, random, pos, state)) {
                    // Принудительно запускаем рост
                    block.method_9652(world, random, pos, state); 
                }
            }
        }
    }
}
