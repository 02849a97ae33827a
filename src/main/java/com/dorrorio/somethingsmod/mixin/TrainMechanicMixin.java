/*
 * Links class_1688 entities into parent/child chains and moves them together. Each link is stored
 * two ways: as an entity id in a tracked data entry, and as a UUID that setParent and setChild
 * update in the same call. Before each method_5773 call on the server, a cart does three things.
 * It retries resolving saved UUIDs every sixth call. It drops a link whose parent reports
 * method_31481. It pushes itself toward a distance of 1.4 from its parent, with a smaller opposite
 * push on the parent. After the call, a cart that was moving faster than 0.25 damages and knocks
 * back overlapping entities that are not class_1688.
 */
package com.dorrorio.somethingsmod.mixin;

import com.dorrorio.somethingsmod.ModConfig;
import com.dorrorio.somethingsmod.util.LocoDuck;
import com.dorrorio.somethingsmod.util.TrainNbtDuck;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1688;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1688.class)
public abstract class TrainMechanicMixin extends class_1297 implements LocoDuck, TrainNbtDuck {

    /**
     * Both keys are registered on class_1688, so every cart carries them; -1 in either one means
     * no link.
     */
    @Unique private static final class_2940<Integer> PARENT_ID = class_2945.method_12791(class_1688.class, class_2943.field_13327);
    @Unique private static final class_2940<Integer> CHILD_ID = class_2945.method_12791(class_1688.class, class_2943.field_13327);
    /**
     * Kept next to the tracked ids so that method_14190 can find the linked carts again when
     * getParent or getChild returns null.
     */
    @Unique private UUID savedParentUUID = null;
    @Unique private UUID savedChildUUID = null;
    /**
     * Counts calls between relink attempts.
     */
    @Unique private int restoreTimer = 0;
    @Unique private class_243 somethingsmod$velBefore = class_243.field_1353;

    protected TrainMechanicMixin(class_1299<?> type, class_1937 world) { super(type, world); }

    @Inject(method = "method_5693", at = @At("TAIL"))
    private void somethingsmod$initDataTracker(CallbackInfo ci) {
        // Both start at -1, so getParent and getChild return null until a link is set.
        this.field_6011.method_12784(PARENT_ID, -1);
        this.field_6011.method_12784(CHILD_ID, -1);
    }

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void somethingsmod$tickHead(CallbackInfo ci) {

        if (!ModConfig.getInstance().locomotiveEnabled) {
            return;
        }

        class_1688 self = (class_1688) (Object) this;
        // Taken before the original method runs and before the client check; tickTail reads it
        // afterwards to judge impact speed.
        somethingsmod$velBefore = self.method_18798();
        if (self.method_37908().field_9236) return;

        if (savedParentUUID != null || savedChildUUID != null) {
            // The increment comes after the comparison, so an attempt runs when the counter was
            // already 5, that is on every sixth call, and the counter then resets.
            if (restoreTimer++ >= 5) {
                restoreTimer = 0;
                if (self.method_37908() instanceof class_3218 sw) {
                    // Only missing links are retried; a found cart is linked both ways, so its own
                    // tracker entry and UUID are updated too.
                    if (savedParentUUID != null && getParent() == null) {
                        class_1297 p = sw.method_14190(savedParentUUID);
                        if (p instanceof class_1688 parentCart) {
                            setParent(parentCart);
                            ((LocoDuck) parentCart).setChild(self);
                        }
                    }
                    if (savedChildUUID != null && getChild() == null) {
                        class_1297 c = sw.method_14190(savedChildUUID);
                        if (c instanceof class_1688 childCart) {
                            setChild(childCart);
                            ((LocoDuck) childCart).setParent(self);
                        }
                    }
                }
            }
        }

        class_1688 parent = getParent();
        if (parent == null) return;

        // Both sides are cleared, so the parent no longer points here and the saved UUID cannot
        // relink the pair.
        if (parent.method_31481()) {
            // Link is broken: Reset and bail
            ((LocoDuck) parent).setChild(null);
            this.setParent(null);
            savedParentUUID = null;
            return;
        }

        double idealDist = 1.4D;

        class_243 dir = parent.method_19538().method_1020(self.method_19538());
        double dist = dir.method_1033();
        // The distance is clamped from below at 0.1.
        if (dist < 0.1) dist = 0.1;
        class_243 dirNorm = dir.method_1029();

        // A positive diff means the cart is farther than 1.4 from its parent; for example, dist
        // 2.4 gives diff 1.0 and a spring force of 0.4 toward the parent, while any |diff| < 0.1
        // gives 0.
        double diff = dist - idealDist;
        double springK = 0.4;

        // Deadzone for stability
        double springForce = Math.abs(diff) < 0.1 ? 0 : diff * springK;

        class_243 parentVel = parent.method_18798();
        class_243 selfVel = self.method_18798();
        class_243 velDiff = parentVel.method_1020(selfVel);

        // Inside the deadzone the damper is strong (0.6 of the velocity gap) to match speeds;
        // outside it, the damper is weak (0.1) so the spring dominates.
        double damperFactor = Math.abs(diff) < 0.1 ? 0.6 : 0.1;

        class_243 springVec = dirNorm.method_1021(springForce);
        class_243 damperVec = velDiff.method_1021(damperFactor);
        class_243 totalForce = springVec.method_1019(damperVec);

        // A squared length above 1 means a length above 1, so the push is capped at unit length;
        // for example, (3,0,4) becomes (0.6,0,0.8).
        if (totalForce.method_1027() > 1.0) totalForce = totalForce.method_1029();

        // Only apply velocity in X and Z. Gravity (Y) is handled naturally.
        self.method_5762(totalForce.field_1352, 0, totalForce.field_1350);
        // The parent gets the opposite push at a fifth of the strength.
        parent.method_5762(-totalForce.field_1352 * 0.2, 0, -totalForce.field_1350 * 0.2);
    }

    @Inject(method = "method_5773", at = @At("TAIL"))
    private void somethingsmod$tickTail(CallbackInfo ci) {

        if (!ModConfig.getInstance().locomotiveEnabled) {
            return;
        }

        class_1688 self = (class_1688) (Object) this;
        if (self.method_37908().field_9236) return;

        double speedBefore = somethingsmod$velBefore.method_37267();
        // Uses the speed from before the call; for example, 0.5 passes the threshold and gives
        // damage 2 + 0.5 * 4 = 4.
        if (speedBefore <= 0.25) return;

        // The box is widened by 0.2 in X and Z only.
        class_238 box = self.method_5829().method_1009(0.2, 0.0, 0.2);
        List<class_1297> entities = self.method_37908().method_8335(self, box);

        float damage = (float) Math.max(2.0F, 2.0F + (speedBefore * 4.0F));
        // Knockback follows the unit pre-call velocity, at 0.5 horizontally, with a fixed upward
        // 0.2.
        class_243 push = somethingsmod$velBefore.method_1029();

        for (class_1297 e : entities) {
            // Carts never damage one another here, whether linked or not, and entities matched by
            // self.method_5626 are skipped too.
            if (e instanceof class_1688) continue;
            if (self.method_5626(e)) continue;

            class_1297 vehicle = e.method_5854();
            // Entities whose method_5854 is this cart's parent or child are also spared.
            if (vehicle != null && (vehicle == getParent() || vehicle == getChild())) continue;

            e.method_5643(self.method_48923().method_48830(), damage);
            e.method_5762(push.field_1352 * 0.5, 0.2, push.field_1350 * 0.5);
        }
    }

    @Override public void setParent(class_1688 parent) {
        // Stores -1 for null and the entity's id otherwise; the UUID changes in the same call, so
        // the two stay in step.
        this.field_6011.method_12778(PARENT_ID, parent == null ? -1 : parent.method_5628());
        this.savedParentUUID = parent == null ? null : parent.method_5667();
    }
    @Override @Nullable public class_1688 getParent() {
        int id = this.field_6011.method_12789(PARENT_ID);
        if (id == -1) return null;
        // The cart is looked up by id on every call; if no class_1688 has that id in this world,
        // the result is null.
        class_1297 e = this.method_37908().method_8469(id);
        return e instanceof class_1688 cart ? cart : null;
    }
    @Override public void setChild(class_1688 child) {
        this.field_6011.method_12778(CHILD_ID, child == null ? -1 : child.method_5628());
        this.savedChildUUID = child == null ? null : child.method_5667();
    }
    @Override @Nullable public class_1688 getChild() {
        int id = this.field_6011.method_12789(CHILD_ID);
        if (id == -1) return null;
        class_1297 e = this.method_37908().method_8469(id);
        return e instanceof class_1688 cart ? cart : null;
    }
    @Override public int getTrainLength() {
        int count = 0;
        class_1688 current = getChild();
        // Counts the carts reached through child links, not this one; a head with two followers
        // returns 2, and the cap of 10 stops a looped chain from running forever.
        while (current != null && count < 10) { count++; current = ((LocoDuck) current).getChild(); }
        return count;
    }
    /**
     * These set only the UUID and leave the tracker ids alone, so a link set this way is resolved
     * later by the retry in tickHead.
     */
    @Override public void somethingsmod$setSavedParentUuid(@Nullable UUID uuid) { this.savedParentUUID = uuid; }
    @Override public void somethingsmod$setSavedChildUuid(@Nullable UUID uuid) { this.savedChildUUID = uuid; }
    @Override @Nullable public UUID somethingsmod$getSavedParentUuid() { return this.savedParentUUID; }
    @Override @Nullable public UUID somethingsmod$getSavedChildUuid() { return this.savedChildUUID; }
}
