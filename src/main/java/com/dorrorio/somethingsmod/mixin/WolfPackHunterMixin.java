/*
 * Rewrites the first float argument of method_5643 on class_1309 before the method runs. When the
 * source's method_5529 is a class_1493 that passes method_6181, the hook counts other such wolves
 * within 16 whose method_5968 is the target. It raises the amount by 10% per counted wolf, up to
 * +150%. On a class_3218 it also spawns particles at the target.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1493;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1309.class)
public class WolfPackHunterMixin {
    @ModifyVariable(method = "method_5643", at = @At("HEAD"), argsOnly = true, ordinal = 0)
    private float modifyWolfPackDamage(float amount, class_1282 source) {
        // Returning the value unchanged leaves the original amount in place.
        if (!ModConfig.getInstance().packHunterEnabled) return amount;
        if (source.method_5529() instanceof class_1493 wolf && wolf.method_6181()) {
            class_1309 target = (class_1309) (Object) this;
            // Other tamed wolves nearby that are targeting the same entity
            List<class_1493> pack = target.method_37908().method_8390(
                    class_1493.class,
                    target.method_5829().method_1014(16.0),
                    w -> w.method_6181() && w != wolf && w.method_5968() == target
            );
            // The hitting wolf is excluded by w != wolf, so a lone wolf gets no bonus and no
            // particles.
            int packSize = pack.size();
            if (packSize > 0) {
                // For example, 3 others give 0.3 and a multiplier of 1.3, so 10 becomes 13; the
                // 1.5 cap is reached at 15 others, for a multiplier of 2.5.
                float rawBonus = 0.1f * packSize;
                float cappedBonus = Math.min(rawBonus, 1.5f);
                float multiplier = 1.0f + cappedBonus;
                class_1937 world = target.method_37908();
                if (world instanceof class_3218 serverWorld) {
                    // The particle count starts at 5 and adds 3 per wolf, so 3 others give 14; it
                    // reaches the limit of 50 at 15 others.
                    int particleCount = Math.min(5 + (packSize * 3), 50);
                    serverWorld.method_14199(
                            class_2398.field_11205,
                            target.method_23317(),
                            target.method_23323(0.5),
                            target.method_23321(),
                            particleCount,
                            0.3,
                            0.3,
                            0.3,
                            0.1
                    );
                }
                return amount * multiplier;
            }
        }
        return amount;
    }
}
