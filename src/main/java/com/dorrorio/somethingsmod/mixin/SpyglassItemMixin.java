/*
 * On each call of method_7852 on class_1792, the hook looks for a class_1309 along a 64-unit line
 * from the user and gives any target it finds a short class_1294.field_5912 effect. It only does
 * this for stacks matching class_1802.field_27070, and only when world.field_9236 is false and the
 * user is a class_1657. The stack's compound tag carries state between calls: the last target's id
 * string and a counter. Forty consecutive calls on the same target give a 200-duration effect and
 * play a sound once. Losing or switching the target resets the counter.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1792.class)
public class SpyglassItemMixin {

    /**
     * Runs before the target method's own body; every early return below only skips the added
     * behaviour, and the original method still runs.
     */
    @Inject(method = "method_7852", at = @At("HEAD"))
    private void onUsageTick(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks,
                             CallbackInfo ci) {

        if (!ModConfig.getInstance().spyglassEnabled) {
            return;
        }

        // Other stacks that reach this shared class_1792 method are left alone.
        if (!stack.method_31574(class_1802.field_27070)) {
            return;
        }

        // The cast to class_1657 is needed because the sound at the 40-count step is played
        // through that player.
        if (world.field_9236 || !(user instanceof class_1657 player)) {
            return;
        }

        class_243 start = user.method_5836(1.0F);
        class_243 rotation = user.method_5828(1.0F);
        double range = 64.0D;
        // end = start + rotation * 64; for example, start (0,0,0) with rotation (0,0,1) gives end
        // (0,0,64).
        class_243 end = start.method_1019(rotation.method_1021(range));

        // The search box is the user's box stretched along the same 64-unit vector and grown by 1,
        // so candidates anywhere along the line are considered.
        class_238 box = user.method_5829()
                .method_18804(rotation.method_1021(range))
                .method_1014(1.0D);

        // The last argument is the squared range, 64 * 64 = 4096, and the filter drops entities
        // that fail either check; a null result means nothing was hit.
        class_3966 entityHit = class_1675.method_18075(
                user, start, end, box, e -> !e.method_7325() && e.method_5863(), range * range);

        class_2487 nbt = stack.method_7948();

        String lastTargetId = nbt.method_10558("SpyTargetUUID");
        int focusTicks = nbt.method_10550("SpyFocusTicks");

        if (entityHit != null && entityHit.method_17782() instanceof class_1309 target) {
            String currentTargetId = target.method_5845();

            target.method_6092(new class_1293(class_1294.field_5912, 3, 0, false, false, false));

            // The counter only advances while the id matches the stored one; the first hit on a
            // new target goes to the else branch and starts from 0.
            if (currentTargetId.equals(lastTargetId)) {
                focusTicks++;

                // After 40 ticks on the same target, apply a longer effect once
                if (focusTicks == 40) {
                    // focusTicks keeps growing past 40 and is compared with ==, so counts 41, 42
                    // and so on do nothing more, and the effect and sound fire once per unbroken
                    // focus.
                    target.method_6092(new class_1293(class_1294.field_5912, 200, 0, false, false, false));
                    player.method_17356(class_3417.field_14627, class_3419.field_15248, 1.0f, 1.0f);
                }
            } else {
                focusTicks = 0;
                lastTargetId = currentTargetId;
            }
        } else {
            // With no class_1309 hit, both values are cleared, so coming back to the earlier
            // target starts again at 0.
            focusTicks = 0;
            lastTargetId = "";
        }

        // Both values are written back on every call, including after a reset.
        nbt.method_10582("SpyTargetUUID", lastTargetId);
        nbt.method_10569("SpyFocusTicks", focusTicks);
    }
}
