/*
 * Lets other code write class_1792's field_8013 through setMaxCount; @Mutable permits the write
 * even if the field is final.
 */
package com.dorrorio.somethingsmod.mixin;

import net.minecraft.class_1792;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1792.class)
public interface ItemAccessor {
    @Mutable
    @Accessor("field_8013")
    void setMaxCount(int maxCount);
}
