/*
 * Before method_7861 runs on class_1756 and class_1830, this hook adds item-specific effects on
 * the server and can take over the method's result. For class_1802.field_8766, each effect listed
 * in the stack's "Effects" tag is applied. Two other items get fixed effects instead. When
 * stewStackingEnabled is on, the original method is cancelled. The result is then built from the
 * user's method_18866 together with a new class_1802.field_8428 stack.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1756;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1830;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin({class_1756.class, class_1830.class})
public class StewsConsumptionMixin {

    @Inject(
            method = "method_7861",
            at = @At("HEAD"),
            cancellable = true
    )
    private void newFinishUsing(class_1799 stack, class_1937 world, class_1309 user, CallbackInfoReturnable<class_1799> cir) {

        // This effects block is independent of stewStackingEnabled; with that option off, the
        // effects are still added and the original method then runs.
        if (ModConfig.getInstance().foodEffectsEnabled) {
            if (!world.field_9236) {
                class_1792 item = stack.method_7909();

                if (item == class_1802.field_8766) {
                    class_2487 nbtCompound = stack.method_7969();

                    // Type 9 is a list and 10 a compound, the standard NBT type ids; a missing tag
                    // or a different type skips these effects.
                    if (nbtCompound != null && nbtCompound.method_10573("Effects", 9)) {
                        class_2499 nbtList = nbtCompound.method_10554("Effects", 10);

                        for (int i = 0; i < nbtList.size(); i++) {
                            class_2487 effectData = nbtList.method_10602(i);
                            // Entries with no int (type 3) EffectDuration fall back to 160.
                            int duration = 160;

                            if (effectData.method_10573("EffectDuration", 3)) {
                                duration = effectData.method_10550("EffectDuration");
                            }

                            int effectId = effectData.method_10550("EffectId");
                            class_1291 effect = class_1291.method_5569(effectId);

                            // An id that class_1291.method_5569 cannot resolve gives null, and
                            // that entry is skipped.
                            if (effect != null) {
                                user.method_6092(new class_1293(effect, duration));
                            }
                        }
                    }

                } else if (item == class_1802.field_8308) {
                    user.method_6092(new class_1293(class_1294.field_5913, 600, 1));

                } else if (item == class_1802.field_8515) {
                    user.method_6092(new class_1293(class_1294.field_5898, 1200, 0));
                }
            }
        }

        // Beyond this point the original method is always replaced through setReturnValue;
        // returning here lets it run unchanged.
        if (!ModConfig.getInstance().stewStackingEnabled) {
            return;
        }

        class_1799 bowlStack = new class_1799(class_1802.field_8428);
        // The returned stack decides the outcome: if it is empty, the new stack becomes the
        // result; otherwise that stack is returned and the new one is handed to the player.
        class_1799 stackToReturn = user.method_18866(world, stack);

        if (user instanceof class_1657 playerEntity) {
            // Non-class_1657 users, and players whose method_31549().field_7477 is true, receive
            // no second stack.
            if (!playerEntity.method_31549().field_7477) {
                // The new stack goes to method_31548().method_7394 first and reaches method_7328
                // only when that call returns false.
                if (!stackToReturn.method_7960() && !playerEntity.method_31548().method_7394(bowlStack)) {
                    playerEntity.method_7328(bowlStack, false);
                }
            }
        }

        cir.setReturnValue(stackToReturn.method_7960() ? bowlStack : stackToReturn);
    }
}
