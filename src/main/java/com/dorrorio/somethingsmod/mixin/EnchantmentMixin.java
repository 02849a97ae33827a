/*
 * Makes class_1887.method_8192 return true for class_1893.field_9130 with class_1802.field_8868
 * stacks. There is no config check, so this always applies.
 */
package com.dorrorio.somethingsmod.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1893;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1887.class)
public class EnchantmentMixin {

    @Inject(method = "method_8192", at = @At("HEAD"), cancellable = true)
    private void allowFortuneOnShears(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        // Casting through Object lets the mixin compare the running instance with
        // class_1893.field_9130 by identity. For any other enchantment or item, the original check
        // decides.
        class_1887 self = (class_1887)(Object)this;
        // Если это Удача и предмет - ножницы, разрешаем
        if (self == class_1893.field_9130 && stack.method_31574(class_1802.field_8868)) {
            cir.setReturnValue(true);
        }
    }
}
