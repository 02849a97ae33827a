/*
 * Before method_7454 runs on class_1685, this hook may spawn a class_1299.field_6112 entity at the
 * hit target, on the server only. It acts only when all of the following hold: the owner is a
 * class_3222; field_7650 has class_1893.field_9117 above level 0; the world is not both
 * method_8546 and method_8311 at the target; and the owner has class_1294.field_5927. The spawned
 * entity is then tied to that owner.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1665;
import net.minecraft.class_1685;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1685.class)
public abstract class TridentEntityMixin extends class_1665 {

    /**
     * Shadowed so the hook reads the stack held by this entity.
     */
    @Shadow private class_1799 field_7650;

    protected TridentEntityMixin(class_1299<? extends class_1665> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "method_7454", at = @At("HEAD"))
    private void customLightningStrike(class_3966 entityHitResult, CallbackInfo ci) {

        if (!ModConfig.getInstance().tridentMechanicsEnabled) {
            return;
        }

        // The client is excluded here, which also makes the class_3218 cast further down hold.
        if (this.method_37908().field_9236) return;

        class_1297 target = entityHitResult.method_17782();
        class_1297 owner = this.method_24921();

        if (owner instanceof class_3222 player) {

            if (class_1890.method_8225(class_1893.field_9117, this.field_7650) > 0) {

                class_2338 targetPos = target.method_24515();
                boolean isThundering = this.method_37908().method_8546();
                boolean isOutdoor = this.method_37908().method_8311(targetPos);

                boolean vanillaLightningWillStrike = isThundering && isOutdoor;

                // When both checks hold, the hook returns, so it adds nothing on top of what the
                // original method does in that case.
                if (vanillaLightningWillStrike) {
                    return;
                }

                boolean hasConduitPower = player.method_6059(class_1294.field_5927);

                if (hasConduitPower) {

                    class_3218 world = (class_3218) this.method_37908();
                    class_1538 lightning = class_1299.field_6112.method_5883(world);

                    // If method_5883 returns null, nothing is spawned.
                    if (lightning != null) {
                        // The entity is positioned from targetPos and linked to the player before
                        // it is added to the world.
                        lightning.method_29495(class_243.method_24955(targetPos));
                        lightning.method_6961(player);
                        world.method_8649(lightning);
                    }
                }
            }
        }
    }
}
