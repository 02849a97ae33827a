package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2272;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3468;
import net.minecraft.class_3965;
import net.minecraft.class_5544;
import net.minecraft.class_5712;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2272.class)
public class CakeBlockMixin {

    /**
     * Replaces the original use logic whenever canEat holds, unless a candle is put on an uneaten
     * cake. Otherwise the original method runs.
     */
    @Inject(method = "method_9534", at = @At("HEAD"), cancellable = true)
    private void onCakeUse(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit, CallbackInfoReturnable<class_1269> cir) {
        if (!ModConfig.getInstance().foodEffectsEnabled) return;
        // A candle used on an uneaten cake is left to the original method, which puts it on.
        if (state.method_11654(class_2272.field_10739) == 0 && class_2248.method_9503(player.method_5998(hand).method_7909()) instanceof class_5544) return;

        // Позволяем есть торт, если игрок может есть или не на полном здоровье
        boolean canEat = player.method_7332(false) || player.method_6032() < player.method_6063();

        if (canEat) {
            // State changes only on the server. The client still returns field_5812 below so the
            // hand animation plays.
            if (!world.field_9236) {
                player.method_7344().method_7585(2, 0.1F);
                player.method_6025(2.0F);
                player.method_7281(class_3468.field_15369);
                
                int bites = state.method_11654(class_2272.field_10739);
                world.method_33596(player, class_5712.field_28735, pos);

                // Bites run from 0 to 6. A use at 6 removes the block instead of setting 7.
                if (bites < 6) {
                    world.method_8652(pos, state.method_11657(class_2272.field_10739, bites + 1), 3);
                } else {
                    world.method_8650(pos, false);
                    world.method_33596(player, class_5712.field_28165, pos);
                }
            }
            // Возвращаем успех, чтобы анимация руки проигралась на клиенте
            cir.setReturnValue(class_1269.field_5812);
        }
    }
}
