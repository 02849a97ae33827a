/*
 * Gives a piglin's brain one extra tick at the end of method_5958, on top of the normal one, while
 * goldenPiglinAuthorityEnabled is set. The extra tick happens only in a class_3218 world, only
 * when at least one player passing hasFullGoldArmor is inside the piglin's box grown by 8, and
 * only when the piglin's off hand holds field_8695. Each qualifying call therefore advances the
 * brain twice.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_4836;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4836.class)
public abstract class PiglinEntityMixin extends class_1588 {

    /**
     * Exists only so the class compiles against the class_1588 constructor; the hook below never
     * relies on it.
     */
    protected PiglinEntityMixin(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Used as the filter of the nearby-player query below. It needs the same four slot items as
     * the copy in PiglinBrainMixin.
     */
    private boolean hasFullGoldArmor(class_1309 entity) {
        if (entity == null) return false;
        boolean helmet = entity.method_6118(class_1304.field_6169).method_31574(class_1802.field_8862);
        boolean chestplate = entity.method_6118(class_1304.field_6174).method_31574(class_1802.field_8678);
        boolean leggings = entity.method_6118(class_1304.field_6172).method_31574(class_1802.field_8416);
        boolean boots = entity.method_6118(class_1304.field_6166).method_31574(class_1802.field_8753);
        return helmet && chestplate && leggings && boots;
    }

    @Inject(method = "method_5958", at = @At("TAIL"))
    private void fastBartering(CallbackInfo ci) {
        if (!ModConfig.getInstance().goldenPiglinAuthorityEnabled) return;

        // The cast goes through Object because the mixin type is not statically a class_4836,
        // though at run time this is the piglin.
        class_4836 piglin = (class_4836) (Object) this;
        // The pattern match also supplies the class_3218 that the extra brain tick needs; in any
        // other world type the method does nothing.
        if (piglin.method_37908() instanceof class_3218 serverWorld) {
            // Игроки в полном золотом доспехе в радиусе 8 блоков
            List<class_1657> nearbyPlayers = serverWorld.method_8390(
                    class_1657.class,
                    piglin.method_5829().method_1014(8.0),
                    this::hasFullGoldArmor
            );

            // Золото во второй руке означает, что идёт обмен
            if (!nearbyPlayers.isEmpty() && piglin.method_6079().method_31574(class_1802.field_8695)) {
                // Дополнительный тик мозга ускоряет обмен
                piglin.method_18868().method_19542(serverWorld, piglin);
            }
        }
    }
}
