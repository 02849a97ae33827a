/*
 * Exposes class_1308's field_6201 as a class_1355 through getGoalSelector, which is generated by
 * the Mixin accessor.
 */
package com.dorrorio.somethingsmod.mixin;

import net.minecraft.class_1308;
import net.minecraft.class_1355;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1308.class)
public interface MobEntityAccessor {
    @Accessor("field_6201")
    class_1355 getGoalSelector();
}
