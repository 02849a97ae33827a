/*
 * Before class_925 renders an entity, draws a row of small chain blocks from that entity to its
 * parent when the entity implements LocoDuck and has a parent that is not null and for which
 * method_31481 returns false. Both positions are blended by tickDelta, the matrix stack is turned
 * to face the parent, and scaled chain block models are placed along the gap. Every push is
 * matched by a pop, so the stack is as it was when the original render body continues.
 */
package com.dorrorio.somethingsmod.mixin.client;

import com.dorrorio.somethingsmod.util.LocoDuck;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1688;
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_776;
import net.minecraft.class_7833;
import net.minecraft.class_897;
import net.minecraft.class_925;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_925.class)
public abstract class TrainRendererMixin extends class_897<class_1688> {

    /**
     * Only passes ctx to the superclass constructor.
     */
    protected TrainRendererMixin(class_5617.class_5618 ctx) {
        super(ctx);
    }

    /**
     * Injected at HEAD without cancelling, so the normal render of the entity still runs after the
     * chain is drawn.
     */
    @Inject(method = "method_4063(Lnet/minecraft/class_1688;FFLnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V", at = @At("HEAD"))
    private void somethingsmod$renderChain(class_1688 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        // Each entity draws only toward its own parent, so each linked pair gets exactly one
        // chain, drawn by the child.
        if (entity instanceof LocoDuck duck) {
            class_1688 parent = duck.getParent();
            if (parent == null || parent.method_31481()) return;

            // Render chain from myself to parent
            double selfX = class_3532.method_16436(tickDelta, entity.field_6014, entity.method_23317());
            double selfY = class_3532.method_16436(tickDelta, entity.field_6036, entity.method_23318());
            double selfZ = class_3532.method_16436(tickDelta, entity.field_5969, entity.method_23321());

            double parentX = class_3532.method_16436(tickDelta, parent.field_6014, parent.method_23317());
            double parentY = class_3532.method_16436(tickDelta, parent.field_6036, parent.method_23318());
            double parentZ = class_3532.method_16436(tickDelta, parent.field_5969, parent.method_23321());

            // Calculate relative position
            float dx = (float) (parentX - selfX);
            float dy = (float) (parentY - selfY);
            float dz = (float) (parentZ - selfZ);
            float distance = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);

            // Returning here, before any push, keeps the stack balanced, and it keeps distance
            // well above zero for the division in asin and in the loop.
            if (distance < 0.5f) return; // Too close, nothing to draw

            // Set up matrix to point towards parent
            matrices.method_22903();

            // Yaw: Faces the parent on the Y axis
            float targetYaw = (float) (Math.atan2(dx, dz) * (180.0f / (float) Math.PI));
            // Pitch: Tilts up/down based on height difference
            float targetPitch = (float) (Math.asin(dy / distance) * (180.0f / (float) Math.PI));

            matrices.method_22907(class_7833.field_40716.rotationDegrees(targetYaw));
            // Yaw is applied before the negated pitch, and the loop then steps along local Z, so
            // these two rotations set the chain's direction.
            matrices.method_22907(class_7833.field_40714.rotationDegrees(-targetPitch));

            // Render the links using the chain block
            class_776 blockRenderer = class_310.method_1551().method_1541();
            class_2680 chainState = class_2246.field_23985.method_9564();

            // Lift the links slightly and leave gaps at both ends
            float yOffset = 0.1f;
            float startGap = 0.35f;
            float endGap = 0.35f;

            // distance is at least 0.5, so count is at least 1 and the division below never
            // divides by zero; distance 2.0 gives count 5 and candidate points 0, 0.4, 0.8, 1.2,
            // 1.6 and 2.0.
            int count = (int)(distance / 0.4f); // Density of chain block tiles
            for (int i = 0; i <= count; i++) {
                float percent = (float)i / count;
                float currentDist = distance * percent;
                // With a 0.35 gap at each end of distance 2.0, points 0 and 2.0 are dropped and
                // four links remain.
                if (currentDist < startGap || currentDist > distance - endGap) continue;

                // Each link gets its own push and pop, so its rotation, offset and scale do not
                // build up along the row.
                matrices.method_22903();
                matrices.method_46416(0, yOffset, currentDist);
                matrices.method_22907(class_7833.field_40714.rotationDegrees(90));

                // The two shifts add up to -0.35 on each axis, and after the 0.7 scale the unit
                // block spans -0.35 to 0.35, centred on the link point.
                matrices.method_46416(-0.5f, -0.5f, -0.5f);
                matrices.method_46416(0.15f, 0.15f, 0.15f);
                matrices.method_22905(0.7f, 0.7f, 0.7f);

                // Each link uses the light value passed into this render call.
                blockRenderer.method_3353(chainState, matrices, vertexConsumers, light, class_4608.field_21444);
                matrices.method_22909();
            }

            // Matches the push made before the yaw and pitch rotations.
            matrices.method_22909();
        }
    }
}
