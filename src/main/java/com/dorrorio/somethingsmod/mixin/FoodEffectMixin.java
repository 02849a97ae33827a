/*
 * At the head of class_1792's method_7861, before the original body runs, this adds one extra
 * class_1293 to the user, chosen by which item the stack holds, when foodEffectsEnabled is set.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class FoodEffectMixin {

    @Inject(method = "method_7861", at = @At("HEAD"))
    private void applyCustomFoodEffects(class_1799 stack, class_1937 world, class_1309 user, CallbackInfoReturnable<class_1799> cir) {
        if (!ModConfig.getInstance().foodEffectsEnabled) return;
        // Nothing is added when the world's field_9236 flag is set.
        if (!world.field_9236) {
            class_1792 item = stack.method_7909();
            if (item == class_1802.field_8741) {
                // The two int arguments are 400 and 0 here and 100 and 0 in the other branch.
                // Items other than these two get nothing.
                user.method_6092(new class_1293(class_1294.field_5907, 400, 0));

            } else if (item == class_1802.field_8423) {
                user.method_6092(new class_1293(class_1294.field_5904, 100, 0));
            }
        }
    }
}
