/*
 * When locomotiveEnabled is set, intercepts a player's interaction with a cart that implements
 * LocoDuck and edits a parent/child link chain. On the client it only answers field_5812 for the
 * two handled items; the server does the real work. On the server, the field_8600 item cuts the
 * cart from both neighbours and drops one field_23983. The field_23983 item runs a two-click link:
 * the first click stores the cart id through PlayerLinkerDuck, and the second click makes the
 * clicked cart the child of the stored one. Setting a return value cancels the original
 * interaction; when none is set, the original runs.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;
import com.dorrorio.somethingsmod.util.LocoDuck;
import com.dorrorio.somethingsmod.util.PlayerLinkerDuck;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1688;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerInteractMixin {

    // --- Взаимодействие игрока с сущностью ---
    @Inject(method = "method_7287", at = @At("HEAD"), cancellable = true)
    private void somethingsmod$interactEntity(class_1297 entity, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        if (!ModConfig.getInstance().locomotiveEnabled) return;

        // The cast goes through Object because the mixin type is not statically a class_1657.
        class_1657 player = (class_1657) (Object) this;

        // 1. Только вагонетки
        if (!(entity instanceof class_1688 cart)) return;

        // 2. Вагонетка должна поддерживать сцепку
        if (!(cart instanceof LocoDuck cartDuck)) return;

        class_1799 stack = player.method_5998(hand); // getStackInHand
        class_1937 world = player.method_37908(); // getWorld

        // --- КЛИЕНТ ---
        if (world.field_9236) {
            // Only the two handled items claim the interaction on the client, and no link state is
            // touched there. Any other item returns without a value, so the original interaction
            // runs.
            if (stack.method_7909() == class_1802.field_23983 || stack.method_7909() == class_1802.field_8600) {
                cir.setReturnValue(class_1269.field_5812);
            }
            return;
        }

        // --- СЕРВЕР: ПАЛКА ---
        if (stack.method_7909() == class_1802.field_8600) { // method_7909 = getItem
            // Both neighbours are read before any change, so each one can still be reached after
            // this cart's own references are cleared.
            class_1688 parent = cartDuck.getParent();
            class_1688 child = cartDuck.getChild();

            boolean unlinked = false;

            // --- С ХВОСТА (Разрезаем) ---
            if (parent != null) {
                ((LocoDuck) parent).setChild(null);
                // Both ends of each link are cleared so that neither cart keeps a one-sided
                // reference.
                cartDuck.setParent(null);
                unlinked = true;
            }

            // --- С ГОЛОВЫ (Разрезаем) ---
            if (child != null) {
                ((LocoDuck) child).setParent(null);
                cartDuck.setChild(null);
                unlinked = true;
            }

            // One field_23983 is dropped whether one or both links were cut. If the cart had no
            // links, no value is set and the original interaction proceeds.
            if (unlinked) {
                cart.method_5706(class_1802.field_23983); // dropItem

                // method_7353 = sendMessage
                // method_30163 = Text.of
                player.method_7353(class_2561.method_30163("§6[Поезд] Вагон отцеплен."), true);
                cir.setReturnValue(class_1269.field_5812);
            }
        }

        // --- СЕРВЕР: ЦЕПЬ (ЛОГИКА) ---
        else if (stack.method_7909() == class_1802.field_23983) {
            // -1 means no cart is picked yet, so this click becomes the first click.
            int storedId = ((PlayerLinkerDuck) player).somethingsmod$getLinkerId();
            class_1688 masterCart = null;

            if (storedId != -1) {
                class_1297 e = player.method_37908().method_8469(storedId);
                // An id that no longer resolves to a cart, or resolves to one whose method_31481
                // is true, is cleared. That makes this click act as a fresh first click.
                if (e instanceof class_1688 m && !m.method_31481()) {
                    masterCart = m;
                } else {
                    ((PlayerLinkerDuck) player).somethingsmod$setLinkerId(-1);
                }
            }

            if (masterCart == null) {
                // The first cart becomes the parent, so a cart that already has a child is refused
                // before it can be picked.
                if (cartDuck.getChild() != null) {
                    player.method_7353(class_2561.method_30163("§cЭтот вагон уже тянет другой!"), true);
                } else {
                    ((PlayerLinkerDuck) player).somethingsmod$setLinkerId(cart.method_5628()); // getId
                    player.method_7353(class_2561.method_30163("§eХвост выбран! Кликни по следующему вагону."), true);
                }
                cir.setReturnValue(class_1269.field_5812);

            } else {
                // Clicking the picked cart a second time cancels the pick.
                if (masterCart.method_5628() == cart.method_5628()) { // getId
                    ((PlayerLinkerDuck) player).somethingsmod$setLinkerId(-1);
                    player.method_7353(class_2561.method_30163("§cСцепка отменена."), true);
                    cir.setReturnValue(class_1269.field_5812);
                    return;
                }

                // The limit is on squared distance, so carts may be at most 3 blocks apart. For
                // example, 2 blocks gives 4 and passes, while 3.5 blocks gives 12.25 and is
                // refused.
                if (cart.method_5858(masterCart) > 9.0) { // squaredDistanceTo
                    player.method_7353(class_2561.method_30163("§cСлишком далеко!"), true);
                    cir.setReturnValue(class_1269.field_5812);
                    return;
                }

                LocoDuck masterDuck = (LocoDuck) masterCart;

                // The parent is checked again because it may have gained a child since it was
                // picked; in that case the pick is dropped. When only the clicked cart already has
                // a parent, the pick is kept so another cart can be tried.
                if (masterDuck.getChild() != null) {
                    player.method_7353(class_2561.method_30163("§cУ выбранного вагона уже есть прицеп!"), true);
                    ((PlayerLinkerDuck) player).somethingsmod$setLinkerId(-1);
                } else if (cartDuck.getParent() != null) {
                    player.method_7353(class_2561.method_30163("§cЭтот вагон уже прицеплен!"), true);
                } else {
                    // Both sides are set so the chain can be walked in either direction, and so
                    // the stick branch can later clear both.
                    cartDuck.setParent(masterCart);
                    masterDuck.setChild(cart);

                    // A successful link uses up one item in the held stack, except for creative
                    // players.
                    if (!player.method_7337()) { // isCreative
                        stack.method_7934(1); // decrement
                    }

                    player.method_7353(class_2561.method_30163("§aВагоны сцеплены!"), true);
                    ((PlayerLinkerDuck) player).somethingsmod$setLinkerId(-1);
                }
                // Every outcome of the chain branch claims the interaction, failures included.
                cir.setReturnValue(class_1269.field_5812);
            }
        }
    }
}
