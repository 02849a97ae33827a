/*
 * Turns class_1696 into a fuel-driven cart with its own nine-slot class_1277. Everything is gated
 * by locomotiveEnabled except saving, loading and dropping the inventory. A sneaking interaction
 * opens the menu built by createMenu. A plain interaction aims field_7737 and field_7736 from the
 * player to the cart; if field_7739 is zero or below, it first draws one item from slot 0 to add
 * 3600. Each tick refills the same way and multiplies the push by 1.1 while standing on
 * class_2246.field_10255.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1688;
import net.minecraft.class_1696;
import net.minecraft.class_1703;
import net.minecraft.class_1716;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3908;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1696.class)
public abstract class LocomotiveMixin extends class_1688 implements class_3908 {

    @Shadow public double field_7737;
    @Shadow public double field_7736;
    @Shadow public int field_7739;

    /**
     * Created with each instance and never replaced; loading only refills its slots.
     */
    @Unique private final class_1277 inventory = new class_1277(9);

    protected LocomotiveMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Inject(method = "method_5688", at = @At("HEAD"), cancellable = true)
    private void somethingsmod$onInteract(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        if (!ModConfig.getInstance().locomotiveEnabled) return;
        // Only the side where field_9236 is false handles the click; the other side runs the
        // original method.
        if (this.method_37908().field_9236) return;

        if (player.method_5715()) {
            player.method_17355(this);
            cir.setReturnValue(class_1269.field_5812);
            return;
        }


        if (this.field_7739 > 0) {
            // The push points from the player toward the cart. For example, a player at x 10 and a
            // cart at x 12 give a field_7737 of 2.0.
            this.field_7737 = this.method_23317() - player.method_23317();
            this.field_7736 = this.method_23321() - player.method_23321();
            player.method_7353(class_2561.method_30163("§a[Локомотив] Ход!"), true);
            cir.setReturnValue(class_1269.field_5812);
        }

        else {
            class_1799 fuelInSlot = this.inventory.method_5438(0);

            if (!fuelInSlot.method_7960()) {

                // Any item in slot 0 counts as fuel, since only emptiness is checked. Each item
                // adds 3600.
                this.field_7739 += 3600;
                fuelInSlot.method_7934(1);

                this.field_7737 = this.method_23317() - player.method_23317();
                this.field_7736 = this.method_23321() - player.method_23321();

                player.method_7353(class_2561.method_30163("§a[Локомотив] Двигатель запущен!"), true);
                cir.setReturnValue(class_1269.field_5812);
            }

            else {
                // The click is consumed even without fuel, so while the flag is on the original
                // method never runs for a non-sneaking click.
                player.method_7353(class_2561.method_30163("§c[Локомотив] Нет топлива! Положите уголь (Shift+ПКМ)."), true);
                cir.setReturnValue(class_1269.field_5812);
            }
        }
    }

    @Inject(method = "method_5773", at = @At("TAIL"))
    private void somethingsmod$tickLoco(CallbackInfo ci) {
        if (!ModConfig.getInstance().locomotiveEnabled) return;

        if (this.method_37908().field_9236) return;

        // Refuels automatically at one tick of fuel or below, before the next tick burns the last
        // one and stops the push, so a stocked slot keeps the engine running without further clicks.
        if (this.field_7739 <= 1 && !this.inventory.method_5438(0).method_7960()) {
            this.field_7739 += 3600;
            this.inventory.method_5438(0).method_7934(1);
        }

        // Scaling applies only while there is fuel and a non-zero push. At 1.1 per tick, ten ticks
        // on field_10255 grow a push of 1.0 to about 2.59.
        if (this.field_7739 > 0 && (this.field_7737 != 0.0 || this.field_7736 != 0.0)) {
            class_2680 under = this.method_37908().method_8320(this.method_24515().method_10074());

            if (under.method_27852(class_2246.field_10255)) {
                this.field_7737 *= 1.1;
                this.field_7736 *= 1.1;
            }
        }
    }

    /**
     * Saved even when locomotiveEnabled is off, so the fuel is not lost. Every slot is written,
     * empty ones too, so each stack comes back to its own slot.
     */
    @Inject(method = "method_5652", at = @At("TAIL"))
    private void saveInv(class_2487 nbt, CallbackInfo ci) {
        class_2499 list = new class_2499();
        for (int i = 0; i < this.inventory.method_5439(); i++) list.add(this.inventory.method_5438(i).method_7953(new class_2487()));
        nbt.method_10566("LocoInventory", list);
    }

    @Inject(method = "method_5749", at = @At("TAIL"))
    private void loadInv(class_2487 nbt, CallbackInfo ci) {
        if (nbt.method_10545("LocoInventory")) {
            class_2499 list = nbt.method_10554("LocoInventory", 10);
            // Entries are restored by index, so each stack returns to the slot it was saved from.
            // Slots at or beyond list.size() keep their current stacks.
            for (int i = 0; i < list.size(); i++) this.inventory.method_5447(i, class_1799.method_7915(list.method_10602(i)));
        }
    }

    /**
     * A broken cart drops what its inventory holds.
     */
    @Override
    public void method_7516(class_1282 source) {
        super.method_7516(source);
        for (int i = 0; i < this.inventory.method_5439(); i++) this.method_5775(this.inventory.method_5438(i));
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_30163("Локомотив (Топливо в 1 слот)");
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // Passes this cart's own inventory to class_1716, the same inventory slot 0 fuel is drawn
        // from.
        return new class_1716(syncId, playerInventory, this.inventory);
    }
}
