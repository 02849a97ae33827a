// Stand-in for the game's LivingEntity: health, equipment, status effects, an item in use, travel.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    private final class_5819 random = new class_5819(field_6012 + 31L * method_5628());
    private float health = 20;
    private class_1799 activeItem = class_1799.empty();
    protected int field_6222;
    protected boolean field_6282;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.empty());
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public class_1799 method_6079() {
        return method_5998(class_1268.field_5810);
    }

    public class_5819 method_6051() {
        return random;
    }

    /** A new effect replaces one already there only if it is stronger, or as strong and longer. */
    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.get(effect.method_5579());
        if (old != null && (effect.method_5578() < old.method_5578() || effect.method_5578() == old.method_5578() && effect.method_5584() <= old.method_5584())) return false;
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6059(class_1291 effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(health, method_6063()));
    }

    public float method_6063() {
        return 20;
    }

    public void method_6025(float amount) {
        method_6033(health + amount);
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (amount <= 0 || !method_5805()) return false;
        method_6033(health - amount);
        return true;
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
        int damage = (int) Math.ceil((fallDistance - 3) * damageMultiplier);
        return damage > 0 && method_5643(source, damage);
    }

    /** Starts using the stack in the hand for the given number of ticks. */
    public void method_6019(class_1268 hand, int useTicks) {
        activeItem = method_5998(hand);
        field_6222 = useTicks;
    }

    public class_1799 method_6030() {
        return activeItem;
    }

    public int method_6014() {
        return field_6222;
    }

    /** One tick of the item in use: its usage tick, then one tick less to go. */
    protected void method_6076() {
        if (activeItem.method_7960()) return;
        activeItem.method_7909().method_7852(world, this, activeItem, field_6222);
        if (--field_6222 <= 0) activeItem = class_1799.empty();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        method_6076();
    }

    public boolean method_6101() {
        return world.method_8320(method_24515()).method_27852(class_2246.field_9983);
    }

    public void method_6100(boolean jumping) {
        field_6282 = jumping;
    }

    /** Moves by the velocity; climbing holds the fall to a slow slide. */
    public void method_6091(class_243 movementInput) {
        class_243 v = method_18798();
        if (method_6101()) v = new class_243(v.field_1352, Math.max(v.field_1351, -0.15), v.field_1350);
        method_5784(class_1313.field_6308, v);
    }

    /** Eating: the stack shrinks by one, except for a player in creative mode. */
    public class_1799 method_18866(class_1937 world, class_1799 stack) {
        if (!(this instanceof class_1657 p && p.method_31549().field_7477)) stack.method_7934(1);
        return stack;
    }

    public void method_20236(class_1268 hand) {
    }
}
