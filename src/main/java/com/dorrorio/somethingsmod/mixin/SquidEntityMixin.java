/*
 * When squidBlindnessEnabled is on and the world's field_9236 flag is false, each call of
 * method_6669 on class_1477 gives class_1294.field_5919 (values 80 and 0) to every other
 * class_1309 near the squid that passes both the method_5805 and method_5799 checks.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1477;
import net.minecraft.class_238;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1477.class)
public class SquidEntityMixin {

    @Inject(method = "method_6669", at = @At("HEAD"))
    private void applyBlindnessOnSquirt(CallbackInfo ci) {

        if (!ModConfig.getInstance().squidBlindnessEnabled) {
            return;
        }

        // The cast through Object lets the mixin treat itself as the target class_1477 instance.
        class_1477 squid = (class_1477) (Object) this;

        if (!squid.method_37908().field_9236) {
            // Growing the squid's box by 3 reaches 3 units past each face; for example, a box 1
            // wide becomes 7 wide.
            class_238 cloudArea = squid.method_5829().method_1014(3.0D);

            List<class_1309> entities = squid.method_37908().method_8390(
                    class_1309.class,
                    cloudArea,
                    entity -> entity != squid && entity.method_5805() && entity.method_5799()
            );

            for (class_1309 entity : entities) {
                entity.method_6092(new class_1293(class_1294.field_5919, 80, 0));
            }
        }
    }
}
