/*
 * Makes the piglin-brain check method_24719 answer true for any entity whose four equipment slots
 * each hold their expected item. This applies only while goldenPiglinAuthorityEnabled is set;
 * otherwise the original method decides alone.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1802;
import net.minecraft.class_4838;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4838.class)
public class PiglinBrainMixin {

    /**
     * Every slot must hold its own item, so a partial set returns false, and a null entity also
     * returns false. PiglinEntityMixin has its own copy of this check, so change both together.
     */
    private static boolean hasFullGoldArmor(class_1309 entity) {
        if (entity == null) return false;
        boolean helmet = entity.method_6118(class_1304.field_6169).method_31574(class_1802.field_8862);
        boolean chestplate = entity.method_6118(class_1304.field_6174).method_31574(class_1802.field_8678);
        boolean leggings = entity.method_6118(class_1304.field_6172).method_31574(class_1802.field_8416);
        boolean boots = entity.method_6118(class_1304.field_6166).method_31574(class_1802.field_8753);
        return helmet && chestplate && leggings && boots;
    }

    @Inject(method = "method_24719", at = @At("HEAD"), cancellable = true)
    private static void alwaysGoldPiglin(class_1309 entity, CallbackInfoReturnable<Boolean> cir) {
        if (!ModConfig.getInstance().goldenPiglinAuthorityEnabled) return;
        // Only a true answer is forced. When the check fails the callback is left alone and the
        // original result stands, so this hook can never turn true into false.
        if (hasFullGoldArmor(entity)) {
            cir.setReturnValue(true);
        }
    }
}
