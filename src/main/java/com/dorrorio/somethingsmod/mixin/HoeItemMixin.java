/*
 * When hoeReplantEnabled is on, this takes over class_1794's method_7884 for a targeted class_2302
 * block for which method_9825 returns true. The block is broken with drops through method_8651 and
 * replaced by method_9828(0). A sound is then played at the position, and the held stack takes one
 * point of damage through method_7956. Any other block, or a crop where method_9825 is false,
 * falls through to the normal behaviour. Both sides return class_1269.field_5812, but only the
 * side where field_9236 is false edits the world.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1794;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1794.class)
public class HoeItemMixin {

    @Inject(method = "method_7884", at = @At("HEAD"), cancellable = true)
    private void onUseOnBlock(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        if (!ModConfig.getInstance().hoeReplantEnabled) return;

        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);
        class_2248 block = state.method_26204();
        class_1657 player = context.method_8036();

        if (block instanceof class_2302 crop) {
            if (crop.method_9825(state)) {
                if (world.field_9236) {
                    cir.setReturnValue(class_1269.field_5812);
                    return;
                }

                // Breaking must come before method_8501; the reverse order would break the freshly
                // set method_9828(0) state instead of the one checked above.
                world.method_8651(pos, true, player);
                world.method_8501(pos, crop.method_9828(0));
                world.method_8396(null, pos, class_3417.field_17610, class_3419.field_15245, 1.0F, 1.0F);

                // The player can be null, in which case the stack is left undamaged.
                if (player != null) {
                    context.method_8041().method_7956(1, player, p -> p.method_20236(context.method_20287()));
                }

                cir.setReturnValue(class_1269.field_5812);
            }
        }
    }
}
