/*
 * Three hooks on class_1706, all switched by removeTooExpensiveEnabled. Each hook reads the
 * current config value on every call.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import net.minecraft.class_1706;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1706.class)
public class AnvilScreenHandlerMixin {

    /**
     * When the flag is enabled, the original method_20398 is skipped and the next cost is cost +
     * 1, so 5 becomes 6. When it is disabled, the original formula runs.
     */
    @Inject(method = "method_20398", at = @At("HEAD"), cancellable = true)
    private static void softerCostGrowth(int cost, CallbackInfoReturnable<Integer> cir) {
        if (!ModConfig.getInstance().removeTooExpensiveEnabled) return;
        // Вместо стандартной формулы, всегда возвращаем стоимость выше на 1
        cir.setReturnValue(cost + 1);
    }

    /**
     * When enabled, this replaces the int constant 40 in method_24928 with Integer.MAX_VALUE, so
     * no int cost can exceed a comparison against it.
     */
    @ModifyConstant(method = "method_24928", constant = @Constant(intValue = 40))
    private int removeLevelCapConstant(int oldLimit) {
        // Если включено, возвращаем очень большое число (снимаем лимит)
        return ModConfig.getInstance().removeTooExpensiveEnabled ? Integer.MAX_VALUE : oldLimit;
    }

    /**
     * Does the same for the constant 39 in method_24928. Every occurrence of that constant in the
     * method is replaced.
     */
    @ModifyConstant(method = "method_24928", constant = @Constant(intValue = 39))
    private int removeRenameCapConstant(int oldLimit) {
        // То же самое для переименования, возвращая огромное число
        return ModConfig.getInstance().removeTooExpensiveEnabled ? Integer.MAX_VALUE : oldLimit;
    }
}
