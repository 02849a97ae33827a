/*
 * On the server, while shearFortuneEnabled is set, replaces shearing a shearable sheep with
 * field_8868 when that stack has a class_1893.field_9130 level above zero. The hook runs the
 * normal method_6636 shear and drops extra wool of the sheep's color. It then damages the tool by
 * 1 and returns field_5812, which cancels the original method_5992. In every other case the
 * original method runs as usual.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;
import com.dorrorio.somethingsmod.util.WoolHelper;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1472;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1472.class)
public class SheepEntityMixin {

    @Inject(method = "method_5992", at = @At("HEAD"), cancellable = true) // interactMob
    private void preciseShearing(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        if (!ModConfig.getInstance().shearFortuneEnabled) return;

        class_1472 sheep = (class_1472) (Object) this;
        class_1799 stack = player.method_5998(hand); // getStackInHand

        // Client calls, other items and sheep that cannot be sheared fall through to the original
        // method_5992.
        if (stack.method_31574(class_1802.field_8868) && !sheep.method_37908().field_9236 && sheep.method_27072()) { // method_31574 = isOf, method_27072 = isShearable

            int fortuneLevel = class_1890.method_8225(class_1893.field_9130, stack); // getLevel

            // At level 0 nothing is overridden, so plain shears behave as usual.
            if (fortuneLevel > 0) {
                sheep.method_6636(class_3419.field_15248); // sheared

                // nextInt(level + 1) picks from 0 to level inclusive. For example, level 3 gives 0
                // to 3 extra wool, each equally likely, on top of what method_6636 drops.
                int extraWool = sheep.method_37908().field_9229.method_43048(fortuneLevel + 1); // random.nextInt

                if (extraWool > 0) {
                    for (int i = 0; i < extraWool; i++) {
                        // dropItem
                        sheep.method_5870(WoolHelper.getWoolByColor(sheep.method_6633()), 1); // getColor
                    }
                }

                // damage -> method_7956, sendToolBreakStatus -> method_20236
                stack.method_7956(1, player, p -> p.method_20236(hand));

                // Claiming the result stops the original method from shearing or damaging the tool
                // a second time.
                cir.setReturnValue(class_1269.field_5812);
            }
        }
    }
}
