/*
 * While scavengerPigsEnabled is set, lets pigs treat field_8511 and field_8635 as food and adds a
 * tempt goal for the same two items. Both hooks list the items separately, so changes must be made
 * in both places.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import net.minecraft.class_1355;
import net.minecraft.class_1391;
import net.minecraft.class_1452;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1452.class)
public class ScavengerPigMixin {

    // Свинья считает эти предметы едой
    @Inject(method = "method_6481", at = @At("HEAD"), cancellable = true) // isFood
    private void addScavengerFoods(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        if (!ModConfig.getInstance().scavengerPigsEnabled) return;

        // Only true is forced. Other items fall through to the original method_6481, so existing
        // food stays food.
        if (stack.method_31574(class_1802.field_8511) || stack.method_31574(class_1802.field_8635)) {
            cir.setReturnValue(true);
        }
    }

    // Добавляем цель приманивания этими же предметами
    @Inject(method = "method_5959", at = @At("TAIL")) // initGoals
    private void addScavengerTemptGoal(CallbackInfo ci) {
        // Runs at TAIL, so the goal is added after the pig's own goals each time method_5959 runs.
        // The flag is read at that moment only.
        if (!ModConfig.getInstance().scavengerPigsEnabled) return;

        class_1452 pig = (class_1452) (Object) this;

        class_1391 temptGoal = new class_1391(
                pig,
                1.2D,
                class_1856.method_8091(class_1802.field_8511, class_1802.field_8635), // ofItems()
                false
        );

        // The goal selector is reached through the MobEntityAccessor cast, and the goal is added
        // at priority 4.
        MobEntityAccessor mobAccessor = (MobEntityAccessor) pig;
        class_1355 goalSelector = mobAccessor.getGoalSelector();

        // add -> method_6277
        goalSelector.method_6277(4, temptGoal);
    }
}
