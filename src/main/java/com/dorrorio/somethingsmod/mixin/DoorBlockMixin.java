/*
 * Replaces door use, under doubleDoorsEnabled, so that toggling one door also toggles a matching
 * door beside it. Sneaking players and doors for which class_2323.method_24796 is false go to the
 * original method. The four horizontal neighbours are checked, and the first match gets the new
 * field_10945 value. Only then is the clicked door set, its event emitted and the shadowed
 * method_10036 called. If no partner is found, the original method handles the single door.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_5712;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2323.class)
public abstract class DoorBlockMixin {

    /**
     * Shadow of class_2323's own method_10036. It is called with the clicked door's new state
     * after both doors are written.
     */
    @Shadow
    protected abstract void method_10036(class_1297 entity, class_1937 world, class_2338 pos, boolean open);

    @Inject(method = "method_9534", at = @At("HEAD"), cancellable = true)
    private void openDoubleDoors(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit, CallbackInfoReturnable<class_1269> cir) {
        if (!ModConfig.getInstance().doubleDoorsEnabled) return;
        if (player.method_5715()) return;
        // A door that no hand opens (iron) is left to the original method.
        if (!class_2323.method_24796(state)) return;

        boolean isOpen = state.method_11654(class_2323.field_10945);
        // Both doors are set to the inverse of the clicked door's state. A partner that was out of
        // step is brought into line with it rather than flipped.
        boolean targetState = !isOpen;

        // Neighbours are read in the order method_10095, method_10072, method_10078, method_10067.
        // This order decides which door wins when more than one matches.
        class_2338[] neighbors = {pos.method_10095(), pos.method_10072(), pos.method_10078(), pos.method_10067()};
        boolean pairedDoorToggled = false;

        for (class_2338 neighborPos : neighbors) {
            class_2680 neighborState = world.method_8320(neighborPos);
            // A paired door opens by hand and has the same field_10946 and a different
            // field_10941. Only the first match is toggled.
            if (class_2323.method_24796(neighborState) &&
                neighborState.method_11654(class_2323.field_10946) == state.method_11654(class_2323.field_10946) &&
                neighborState.method_11654(class_2323.field_10941) != state.method_11654(class_2323.field_10941)) {
                
                // The partner is written first. The event emitted next is field_28168 when opening
                // and field_28169 when closing.
                world.method_8652(neighborPos, neighborState.method_11657(class_2323.field_10945, targetState), 10);
                world.method_33596(player, targetState ? class_5712.field_28168 : class_5712.field_28169, neighborPos);
                pairedDoorToggled = true;
                break;
            }
        }

        // Without a partner nothing has been changed yet, so returning lets the original
        // single-door logic run untouched.
        if (pairedDoorToggled) {
            world.method_8652(pos, state.method_11657(class_2323.field_10945, targetState), 10);
            world.method_33596(player, targetState ? class_5712.field_28168 : class_5712.field_28169, pos);
            this.method_10036(player, world, pos, targetState);
            
            // method_29236 is given the client flag, so each side reports its own result, and
            // setting a return value skips the original method.
            cir.setReturnValue(class_1269.method_29236(world.field_9236));
        }
    }
}
