/*
 * Persists two UUID links through TrainNbtDuck. After class_1297's method_5662 finishes, the
 * values from the duck's saved parent and child getters are written under TrainParentUUID and
 * TrainChildUUID. After method_5651 finishes, the same keys are read back and passed to the duck's
 * setters. The save side runs only for instances of class_1688, while the load side runs for any
 * TrainNbtDuck.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.util.TrainNbtDuck;

import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1688;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class EntityNbtMixin {

    @Inject(method = "method_5662(Lnet/minecraft/class_2487;)Z", at = @At("TAIL"))
    private void somethingsmod$saveTrainLinks(class_2487 nbt, CallbackInfoReturnable<Boolean> cir) {
        class_1297 self = (class_1297)(Object)this;
        // Instances that are not class_1688 are skipped here, so they write no keys even if they
        // implement TrainNbtDuck.
        if (!(self instanceof class_1688)) return;

        if (self instanceof TrainNbtDuck duck) {
            UUID p = duck.somethingsmod$getSavedParentUuid();
            UUID c = duck.somethingsmod$getSavedChildUuid();
            // A null link writes no key, and the load path reads a missing key back as null.
            if (p != null) nbt.method_25927("TrainParentUUID", p);
            if (c != null) nbt.method_25927("TrainChildUUID", c);
        }
    }

    @Inject(method = "method_5651(Lnet/minecraft/class_2487;)V", at = @At("TAIL"))
    private void somethingsmod$loadTrainLinks(class_2487 nbt, CallbackInfo ci) {
        class_1297 self = (class_1297)(Object)this;
        if (self instanceof TrainNbtDuck train) {
            // A missing key yields null, and both setters are always called, so loading clears any
            // link the compound does not hold.
            UUID p = nbt.method_25928("TrainParentUUID") ? nbt.method_25926("TrainParentUUID") : null;
            UUID c = nbt.method_25928("TrainChildUUID") ? nbt.method_25926("TrainChildUUID") : null;
            train.somethingsmod$setSavedParentUuid(p);
            train.somethingsmod$setSavedChildUuid(c);
        }
    }
}
