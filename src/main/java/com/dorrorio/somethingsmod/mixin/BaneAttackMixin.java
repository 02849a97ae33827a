/*
 * Runs at the head of class_1309.method_5643. When the attacker is living and holds a weapon with
 * class_1893.field_9112 at level 4 or more, it adds class_1294.field_5909 to the target, gated by
 * baneSlownessEnabled. Because it runs before the original method, the effect is added whatever
 * that method then returns.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class BaneAttackMixin {

    @Inject(method = "method_5643", at = @At("HEAD"))
    private void applySlownessOnHit(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if (!ModConfig.getInstance().baneSlownessEnabled) return;

        class_1309 target = (class_1309)(Object)this;
        // Only class_1309 attackers count. Any other source, including a null from method_5529,
        // fails the instanceof check and is skipped.
        class_1297 attacker = source.method_5529();

        if (attacker instanceof class_1309 livingAttacker) {
            class_1799 weapon = livingAttacker.method_6047();
            
            int baneLevel = class_1890.method_8225(class_1893.field_9112, weapon);
            
            if (baneLevel >= 4) { // Работает с IV уровня и выше
                // Level 4 gives a duration of 20 and level 5 or more gives 30. The effect is built
                // with amplifier 3 and the flags false, true.
                int duration = 0;
                if (baneLevel == 4) duration = 20; // 1 сек
                else if (baneLevel >= 5) duration = 30; // 1.5 сек

                if (duration > 0) {
                    target.method_6092(new class_1293(class_1294.field_5909, duration, 3, false, true));
                }
            }
        }
    }
}
