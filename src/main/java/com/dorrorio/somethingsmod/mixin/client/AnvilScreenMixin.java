/*
 * Client-side mixin into class_471 that swaps the int literal 40 in method_2388 for
 * Integer.MAX_VALUE, so any test in that method against that literal compares against the largest
 * int instead.
 */
package com.dorrorio.somethingsmod.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_471;
import net.minecraft.class_4894;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Environment(EnvType.CLIENT)
@Mixin(class_471.class)
public abstract class AnvilScreenMixin extends class_4894<class_1706> {

    /**
     * Only forwards its four arguments unchanged to the superclass constructor, which the extends
     * clause needs in order to compile.
     */
    public AnvilScreenMixin(class_1706 handler, class_1661 playerInventory, class_2561 title, class_2960 texture) { super(handler, playerInventory, title, texture); }

    /**
     * No ordinal is given, so every literal 40 in method_2388 is replaced, and the incoming value
     * is ignored.
     */
    @ModifyConstant(method = "method_2388", constant = @Constant(intValue = 40))
    private int removeVisualCap(int oldLimit) {
        return Integer.MAX_VALUE;
    }
}
