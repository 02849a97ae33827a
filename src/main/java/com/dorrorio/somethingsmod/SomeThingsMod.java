/*
 * Sets up the common side of the mod: loads ModConfig, registers one extra brewing recipe and the
 * loot-table hooks, then adds an attack callback. The callback reads ModConfig.getInstance() on
 * every attack, so ModConfig.load() has to run before the first attack. Every path of the callback
 * returns the same class_1269.field_5811 value, so its only effect is the random call in the
 * middle.
 */
package com.dorrorio.somethingsmod;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistry;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1847;
import net.minecraft.class_1856;

public class SomeThingsMod implements ModInitializer {
    @Override
    public void onInitialize() {
        // Загружаем конфигурацию при старте
        ModConfig.load();

        // The recipe is always registered. BrewingRecipeRegistryMixin then blocks either this
        // recipe's ingredient or class_1802.field_8071 at brew time, depending on
        // nightVisionRecipeEnabled.
        FabricBrewingRecipeRegistry.registerPotionRecipe(
            class_1847.field_8999,
            class_1856.method_8091(class_1802.field_28410),
            class_1847.field_8968
        );
        System.out.println("Рецепты зелий обновлены!");

        ModLootTables.register();

        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // field_9236 marks the client side, as the comment in AnimalEntityMixin shows, so the
            // roll happens only on the server.
            if (world.field_9236) return class_1269.field_5811;
            
            // Проверяем, включен ли эффект в конфиге
            if (!ModConfig.getInstance().torchFireEnabled) return class_1269.field_5811;

            class_1799 stack = player.method_5998(hand);
            if (!stack.method_31574(class_1802.field_8810)) {
                return class_1269.field_5811;
            }

            if (entity instanceof class_1309 livingEntity) {
                // Entities for which method_5753() is true are skipped before any random draw.
                if (livingEntity.method_5753()) {
                    return class_1269.field_5811;
                }

                // One draw per hit. A draw of 0.1 is below 0.25f and calls method_5639(3), while a
                // draw of 0.3 does nothing.
                if (world.field_9229.method_43057() < 0.25f) {
                    livingEntity.method_5639(3);
                }
                
                return class_1269.field_5811;
            }

            return class_1269.field_5811;
        });
    }
}
