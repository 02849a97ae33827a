/*
 * Adds a per-player int, read and written through PlayerLinkerDuck, that PlayerInteractMixin uses
 * to hold the entity id of the cart picked on the first click of a link. The value -1 means no
 * cart is picked, and every new player starts that way.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.util.PlayerLinkerDuck;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1657.class)
public class PlayerEntityMixin implements PlayerLinkerDuck {

    // Уникальное поле, чтобы не конфликтовать с другими модами
    @Unique
    private int somethingsmod$linkerId = -1;

    @Override
    public void somethingsmod$setLinkerId(int id) {
        this.somethingsmod$linkerId = id;
    }

    @Override
    public int somethingsmod$getLinkerId() {
        return this.somethingsmod$linkerId;
    }
}
