/*
 * When an anvil lands (head of method_10127), item entities in and around the landing block are
 * turned into material drops. This runs only on the server and only when anvilCrushingEnabled is
 * set. getReturnAmount gives how many units one item yields, and getMaterial picks the material
 * from the string returned by method_7876. Both must give a usable result, or the stack is left
 * alone. The output is a single new stack spawned at the block centre with a small random sideways
 * push, and the input entity is then discarded.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1540;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2199;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2199.class)
public class AnvilBlockMixin {

    @Inject(method = "method_10127", at = @At("HEAD"))
    private void recycleItemsOnLanding(class_1937 world, class_2338 pos, class_2680 fallingBlockState, class_2680 currentStateInPos, class_1540 fallingBlockEntity, CallbackInfo ci) {
        if (!ModConfig.getInstance().anvilCrushingEnabled) return;

        if (world.field_9236) return;

        // The box is the block's box grown by 0.5 in each direction, so items lying just outside
        // the block are caught as well.
        class_238 areaOfEffect = new class_238(pos).method_1014(0.5);
        List<class_1542> items = world.method_8390(class_1542.class, areaOfEffect, class_1297::method_5805);

        for (class_1542 itemEntity : items) {
            class_1799 stack = itemEntity.method_6983();
            class_1792 item = stack.method_7909();
            int returnCountPerItem = getReturnAmount(item);
            class_1792 material = getMaterial(item);

            if (returnCountPerItem > 0 && material != null) {
                // The yield scales with the stack count. An item worth 4 in a stack of 2 gives 8
                // of the material.
                int totalCount = returnCountPerItem * stack.method_7947();
                if (totalCount > 0) {
                    class_1799 returnedStack = new class_1799(material, totalCount);
                    class_1542 returnedItemEntity = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, returnedStack);
                    // Each horizontal axis gets method_43058() * 0.2 - 0.1, with a fixed 0.2
                    // upward. For example, a draw of 0.75 gives 0.05.
                    returnedItemEntity.method_18800(world.field_9229.method_43058() * 0.2 - 0.1, 0.2, world.field_9229.method_43058() * 0.2 - 0.1);
                    world.method_8649(returnedItemEntity);
                    // The input is discarded only after its replacement has been spawned. Entities
                    // that yield nothing are never touched.
                    itemEntity.method_31472();
                }
            }
        }
    }

    @Unique
    private int getReturnAmount(class_1792 item) {
        if (item == class_1802.field_8523) return 4;
        if (item == class_1802.field_8396) return 3;
        if (item == class_1802.field_8743 || item == class_1802.field_8660) return 2;
        if (item == class_1802.field_8403 || item == class_1802.field_8475) return 1;
        if (item == class_1802.field_8371 || item == class_1802.field_8609) return 1;
        if (item == class_1802.field_8678) return 4;
        if (item == class_1802.field_8416) return 3;
        if (item == class_1802.field_8862 || item == class_1802.field_8753) return 2;
        if (item == class_1802.field_8335 || item == class_1802.field_8825) return 1;
        if (item == class_1802.field_8845 || item == class_1802.field_8303) return 1;
        if (item == class_1802.field_8058) return 4;
        if (item == class_1802.field_8348) return 3;
        if (item == class_1802.field_8805 || item == class_1802.field_8285) return 2;
        if (item == class_1802.field_8377 || item == class_1802.field_8556) return 1;
        if (item == class_1802.field_8802 || item == class_1802.field_8527) return 1;
        return 0;
    }

    @Unique
    private class_1792 getMaterial(class_1792 item) {
        String itemName = item.method_7876();
        if (itemName.contains("iron")) return class_1802.field_8620;
        if (itemName.contains("gold")) return class_1802.field_8695;
        if (itemName.contains("diamond")) return class_1802.field_8477;
        return null;
    }
}
