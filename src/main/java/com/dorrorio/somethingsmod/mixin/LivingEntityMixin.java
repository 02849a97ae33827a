/*
 * On each call of class_1309's method_6076, when chainmailSpeedEnabled is on and the active item
 * matches class_1802.field_8102 or field_8399, this counts how many of four equipment slots hold
 * their specific class_1802 item. It may then decrement the shadowed field_6222 one extra time.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    @Shadow protected int field_6222;
    @Shadow public abstract class_1799 method_6118(class_1304 slot);
    @Shadow public abstract class_1799 method_6030();

    @Inject(method = "method_6076", at = @At("HEAD"))
    private void accelerateRangedWeapons(CallbackInfo ci) {
        if (!ModConfig.getInstance().chainmailSpeedEnabled) return;

        class_1799 activeItem = this.method_6030();
        // An empty active item ends the hook before any slot is read.
        if (activeItem.method_7960()) return;

        boolean isBow = activeItem.method_31574(class_1802.field_8102);
        boolean isCrossbow = activeItem.method_31574(class_1802.field_8399);

        if (isBow || isCrossbow) {
            int pieces = 0;
            if (this.method_6118(class_1304.field_6169).method_31574(class_1802.field_8283)) pieces++;
            if (this.method_6118(class_1304.field_6174).method_31574(class_1802.field_8873)) pieces++;
            if (this.method_6118(class_1304.field_6172).method_31574(class_1802.field_8218)) pieces++;
            if (this.method_6118(class_1304.field_6166).method_31574(class_1802.field_8313)) pieces++;

            if (pieces > 0) {
                class_1309 entity = (class_1309)(Object)this;

                // Three matching pieces give a threshold of 0.15F, which is compared against
                // method_43057 from method_6051. With zero pieces this branch is never reached.
                if (entity.method_6051().method_43057() < pieces * 0.05F) {
                    this.field_6222--;
                }
            }
        }
    }
}
