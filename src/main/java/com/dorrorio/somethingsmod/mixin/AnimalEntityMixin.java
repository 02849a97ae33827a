/*
 * Runs at the head of class_1429's method_5958 so that an animal can take a matching item lying
 * near it, controlled by animalsEatFromGroundEnabled. Each call first checks the cheap conditions.
 * It then scans the item entities nearby and takes one item from the first stack that method_6481
 * accepts, followed by method_6480(null). At most one item is taken per call.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import java.util.List;

import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1429.class)
public abstract class AnimalEntityMixin extends class_1296 {

    /**
     * Exists only so that the mixin can extend class_1296.
     */
    protected AnimalEntityMixin(class_1299<? extends class_1296> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "method_5958", at = @At("HEAD"))
    private void eatFromGround(CallbackInfo ci) {
        if (!ModConfig.getInstance().animalsEatFromGroundEnabled) return;

        // The check below throttles the scan with field_6012 % 20. With field_6012 at 40 the scan
        // runs, and at 41 to 59 it returns early.
        class_1429 animal = (class_1429)(Object)this;

        // Проверяем, что мы на сервере, животное не влюблено, взрослое, и проверяем раз в 20 тиков
        if (animal.method_37908().field_9236 || animal.method_6479() || animal.method_5618() != 0 || animal.field_6012 % 20 != 0) {
            return;
        }

        // Ищем предметы на земле рядом с животным
        List<class_1542> groundItems = animal.method_37908().method_8390(class_1542.class, animal.method_5829().method_1014(2.0),
                itemEntity -> itemEntity.method_5805() && !itemEntity.method_6983().method_7960());

        // Items whose method_5805() is false or whose stack is empty were already filtered out.
        // The search box is the animal's box grown by 2.0, and only the first accepted stack is
        // used.
        for (class_1542 itemEntity : groundItems) {
            class_1799 stack = itemEntity.method_6983();
            if (animal.method_6481(stack)) {
                stack.method_7934(1);
                
                // Животное входит в режим размножения
                animal.method_6480(null);
                
                // When the last item is taken (a stack of 1 becomes empty), method_31472 removes
                // the item entity so that no empty stack is left in the world.
                if (stack.method_7960()) {
                    itemEntity.method_31472();
                }
                return;
            }
        }
    }
}
