// Stand-in for the game's Entity: position, velocity, box, fire, riding, NBT, kept in its world's list.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_1297 {
    private static int nextId;
    public final class_1299<?> type;
    protected class_1937 world;
    protected final class_2945 field_6011 = new class_2945();
    private int id = nextId++;
    private UUID uuid = UUID.randomUUID();
    public double field_6014, field_6036, field_5969;
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    public int field_6012;
    private int fireTicks;
    private boolean removed, sneaking, sprinting;
    private float pitch, yaw;
    private class_1297 vehicle;
    private final List<class_1297> passengers = new ArrayList<>();

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        method_5693();
    }

    protected void method_5693() {
    }

    public void method_5773() {
        field_6014 = method_23317();
        field_6036 = method_23318();
        field_5969 = method_23321();
        field_6012++;
        // Burning does no damage here, and a fire-immune entity loses one tick, not the four that
        // the game takes.
        if (fireTicks > 0) fireTicks--;
    }

    public class_1937 method_37908() {
        return world;
    }

    public int method_5628() {
        return id;
    }

    public UUID method_5667() {
        return uuid;
    }

    public String method_5845() {
        return uuid.toString();
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public double method_23323(double heightScale) {
        return pos.field_1351 + type.height * heightScale;
    }

    public class_243 method_19538() {
        return pos;
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public void method_5814(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }

    public void method_29495(class_243 p) {
        method_5814(p.field_1352, p.field_1351, p.field_1350);
    }

    public class_238 method_5829() {
        double w = type.width / 2;
        return new class_238(pos.field_1352 - w, pos.field_1351, pos.field_1350 - w, pos.field_1352 + w, pos.field_1351 + type.height, pos.field_1350 + w);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 v) {
        velocity = v;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    public void method_5762(double x, double y, double z) {
        velocity = velocity.method_1031(x, y, z);
    }

    /** Moves, then each block the box touches acts on the entity (a cobweb slows it). */
    public void method_5784(class_1313 movementType, class_243 movement) {
        // The whole movement is applied and no block stops the entity, unlike the game's move,
        // which clips it against collision shapes.
        pos = pos.method_1019(movement);
        class_238 b = method_5829().method_1014(-1.0E-7);
        for (int x = (int) Math.floor(b.field_1323); x <= Math.floor(b.field_1320); x++)
            for (int y = (int) Math.floor(b.field_1322); y <= Math.floor(b.field_1325); y++)
                for (int z = (int) Math.floor(b.field_1321); z <= Math.floor(b.field_1324); z++) {
                    class_2338 p = new class_2338(x, y, z);
                    class_2680 s = world.method_8320(p);
                    s.method_26204().method_9548(s, world, p, this);
                }
    }

    public double method_5858(class_1297 other) {
        return pos.method_1025(other.pos);
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public class_243 method_5836(float tickDelta) {
        return new class_243(pos.field_1352, pos.field_1351 + type.height * 0.85, pos.field_1350);
    }

    /** The look vector from pitch and yaw, in degrees. */
    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch), y = Math.toRadians(yaw);
        return new class_243(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public boolean method_31481() {
        return removed;
    }

    public void method_31472() {
        removed = true;
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean method_7325() {
        return false;
    }

    public boolean method_5863() {
        // True for any entity that is not removed, while the game's base class returns false and
        // only some subclasses, such as living ones, return true.
        return !removed;
    }

    public boolean method_5799() {
        return world.method_8320(method_24515()).method_27852(class_2246.field_10382);
    }

    public boolean method_5809() {
        return fireTicks > 0 && !method_5753();
    }

    public int method_20802() {
        return fireTicks;
    }

    public void method_5646() {
        fireTicks = 0;
    }

    public void method_5639(int seconds) {
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public boolean method_5753() {
        return type.fireImmune;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean method_5624() {
        return sprinting;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public class_1297 method_5854() {
        return vehicle;
    }

    public boolean method_5626(class_1297 passenger) {
        return passengers.contains(passenger);
    }

    public boolean method_5873(class_1297 vehicle, boolean force) {
        // Riding always succeeds here and an old vehicle keeps this passenger in its list, while
        // the game checks whether riding is allowed and dismounts first.
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public class_1542 method_5706(class_1935 item) {
        return method_5870(item, 0);
    }

    public class_1542 method_5870(class_1935 item, int yOffset) {
        class_1542 drop = new class_1542(world, method_23317(), method_23318() + yOffset, method_23321(), new class_1799(item));
        world.method_8649(drop);
        return drop;
    }

    public class_1542 method_5775(class_1799 stack) {
        // Drops spawn on a client world too, while the game returns null there.
        if (stack.method_7960()) return null;
        class_1542 drop = new class_1542(world, method_23317(), method_23318(), method_23321(), stack);
        world.method_8649(drop);
        return drop;
    }

    public class_8109 method_48923() {
        return world.method_48963();
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
        return false;
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public class_2561 method_5476() {
        return class_2561.method_43470(type.name);
    }

    public boolean method_5662(class_2487 nbt) {
        method_5647(nbt);
        return true;
    }

    /**
     * Only UUID and Pos are written, where the game also saves motion, rotation, fire and more.
     */
    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_25927("UUID", uuid);
        class_2499 p = new class_2499();
        p.add(pos.field_1352);
        p.add(pos.field_1351);
        p.add(pos.field_1350);
        nbt.method_10566("Pos", p);
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        uuid = nbt.method_25926("UUID");
        class_2499 p = nbt.method_10554("Pos", 6);
        method_5814((Double) p.get(0), (Double) p.get(1), (Double) p.get(2));
        method_5749(nbt);
    }

    protected void method_5652(class_2487 nbt) {
    }

    protected void method_5749(class_2487 nbt) {
    }
}
