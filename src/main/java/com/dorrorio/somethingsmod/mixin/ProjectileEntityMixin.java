/*
 * Hooks the start of projectile entity-hit and block-hit handling while snowballExtinguishEnabled
 * is set, and acts only when the projectile is a class_1680. An entity hit puts out a burning
 * target; a living target also gets a class_1294.field_5909 effect whose length and strength
 * depend on the thrower. A block hit removes a class_4770 block either at the struck position or
 * in the position next to the struck face. Because both hooks run at HEAD, they act before the
 * original hit handling.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1473;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1680;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4770;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1676.class)
public class ProjectileEntityMixin {

    // Логика попадания по сущности
    @Inject(method = "method_7454", at = @At("HEAD")) // onEntityHit
    private void onEntityHit(class_3966 entityHitResult, CallbackInfo ci) {
        if (!ModConfig.getInstance().snowballExtinguishEnabled) return;

        class_1676 projectile = (class_1676) (Object) this;

        // class_1676 covers every projectile, so anything that is not a class_1680 is skipped.
        if (!(projectile instanceof class_1680 snowball)) return;

        class_1297 target = entityHitResult.method_17782(); // getEntity

        // Putting out fire happens for any target, living or not.
        if (target.method_5809()) { // isOnFire
            target.method_5646(); // extinguish
        }

        if (target instanceof class_1309 livingTarget) {
            // An owner that is null or of another type matches neither branch, so no effect is
            // applied.
            class_1297 owner = snowball.method_24921(); // getOwner

            // 1. Снежки снеговика замедляют сильно
            if (owner instanceof class_1473) {
                // 80 ticks is 4 seconds, at amplifier 1, which is level II.
                livingTarget.method_6092(new class_1293(class_1294.field_5909, 80, 1));
            }
            // 2. Снежки игрока замедляют слабо
            else if (owner instanceof class_1657) {
                // 20 ticks is 1 second, at amplifier 0, which is level I.
                livingTarget.method_6092(new class_1293(class_1294.field_5909, 20, 0));
            }
        }
    }

    // Логика попадания в блок
    @Inject(method = "method_24920", at = @At("HEAD")) // onBlockHit
    private void onBlockHit(class_3965 blockHitResult, CallbackInfo ci) {
        if (!ModConfig.getInstance().snowballExtinguishEnabled) return;

        class_1676 projectile = (class_1676) (Object) this;

        if (!(projectile instanceof class_1680 snowball)) return;

        class_2338 pos = blockHitResult.method_17777(); // getBlockPos
        class_2680 state = snowball.method_37908().method_8320(pos); // getWorld().getBlockState()

        // At most one position is cleared per hit: the struck block if it is a class_4770, and
        // otherwise the neighbour on the struck side.
        if (state.method_26204() instanceof class_4770) { // getBlock
            snowball.method_37908().method_8650(pos, false); // removeBlock
        } else {
            // Проверяем соседний блок в направлении удара (огонь на грани блока)
            class_2338 offsetPos = pos.method_10093(blockHitResult.method_17780()); // offset(getSide())
            class_2680 offsetState = snowball.method_37908().method_8320(offsetPos);

            if (offsetState.method_26204() instanceof class_4770) {
                snowball.method_37908().method_8650(offsetPos, false);
            }
        }
    }
}
