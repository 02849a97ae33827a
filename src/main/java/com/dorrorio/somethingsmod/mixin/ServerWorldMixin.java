/*
 * While leatherStealthEnabled is set, cancels four specific game events at the start of
 * method_32888 when they come from a living entity wearing all four named armor items, unless that
 * entity is sprinting. Cancelling at HEAD means the rest of the method never handles the event.
 * All other events and emitters pass through unchanged.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_5712;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3218.class)
public class ServerWorldMixin {

    @Inject(method = "method_32888", at = @At("HEAD"), cancellable = true)
    private void silenceLeatherArmor(class_5712 event, class_243 emitterPos, class_5712.class_7397 emitter, CallbackInfo ci) {
        if (!ModConfig.getInstance().leatherStealthEnabled) return;

        // comp_713 gives the emitter's entity. A null or non-living source fails the instanceof
        // check below, so the event goes ahead.
        class_1297 sourceEntity = emitter.comp_713();

        if (sourceEntity instanceof class_1309 livingEntity) {
            // The four events are matched by identity; any other event is never silenced.
            boolean isStepEvent =
                    event == class_5712.field_28155 ||
                            event == class_5712.field_28159 ||
                            event == class_5712.field_28156 ||
                            event == class_5712.field_28160;

            if (isStepEvent) {
                boolean leatherHelmet = livingEntity.method_6118(class_1304.field_6169).method_31574(class_1802.field_8267);
                boolean leatherChest = livingEntity.method_6118(class_1304.field_6174).method_31574(class_1802.field_8577);
                boolean leatherLegs = livingEntity.method_6118(class_1304.field_6172).method_31574(class_1802.field_8570);
                boolean leatherBoots = livingEntity.method_6118(class_1304.field_6166).method_31574(class_1802.field_8370);

                // All four slots must match; one missing piece lets the event through.
                if (leatherHelmet && leatherChest && leatherLegs && leatherBoots) {
                    // A sprinting wearer returns before the cancel, so its events are emitted
                    // normally.
                    if (livingEntity.method_5624()) { // isSprinting
                        return;
                    }
                    ci.cancel();
                }
            }
        }
    }
}
