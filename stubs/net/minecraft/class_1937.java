// Stand-in for the game's World: its entities in a list, its block states in a map, weather and sounds.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229;
    public final List<class_1297> entities = new ArrayList<>();
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public boolean raining, thundering;

    public class_1937(boolean isClient, long seed) {
        this.field_9236 = isClient;
        this.field_9229 = new class_5819(seed);
    }

    /**
     * No duplicate check here; the game refuses an entity whose UUID is already in the world.
     */
    public boolean method_8649(class_1297 entity) {
        entity.world = this;
        return entities.add(entity);
    }

    public class_1297 method_8469(int id) {
        for (class_1297 e : entities) if (e.method_5628() == id) return e;
        return null;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : List.copyOf(entities))
            if (type.isInstance(e) && !e.method_31481() && e.method_5829().method_994(box) && predicate.test(type.cast(e))) found.add(type.cast(e));
        return found;
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        return method_8390(class_1297.class, box, e -> e != except);
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Flags are ignored: neighbours hear every change, unlike the game, where the flags control
     * updates.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        blocks.put(pos, state);
        // A change is told to the six neighbours, as the game's neighbour updates do.
        if (!state.equals(old)) for (class_2350 d : class_2350.values()) {
            class_2338 n = pos.method_10093(d);
            method_8320(n).method_26204().neighborChanged(method_8320(n), this, n);
        }
        return true;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    public boolean method_8650(class_2338 pos, boolean move) {
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
        if (drop) class_2248.method_9497(method_8320(pos), this, pos);
        return method_8650(pos, false);
    }

    /** The biome at each position (a biome key id); positions not set are in defaultBiome. */
    public final Map<class_2338, class_2960> biomes = new HashMap<>();
    public class_2960 defaultBiome = new class_2960("minecraft", "plains");

    public class_2960 biomeAt(class_2338 pos) {
        return biomes.getOrDefault(pos, defaultBiome);
    }

    public boolean method_8419() {
        return raining;
    }

    public boolean method_8546() {
        return thundering;
    }

    /** Open sky: no block above the position. */
    public boolean method_8311(class_2338 pos) {
        for (class_2338 p : blocks.keySet())
            if (p.method_10263() == pos.method_10263() && p.method_10260() == pos.method_10260() && p.method_10264() > pos.method_10264()
                    && !method_8320(p).method_27852(class_2246.field_10124)) return false;
        return true;
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public void method_33596(class_1297 entity, class_5712 event, class_2338 pos) {
        method_32888(event, class_243.method_24955(pos), new class_5712.class_7397(entity, null));
    }

    /**
     * Empty: no listener hears game events here, unlike the game.
     */
    public void method_32888(class_5712 event, class_243 emitterPos, class_5712.class_7397 emitter) {
    }

    public class_8109 method_48963() {
        return new class_8109();
    }

    /**
     * Scheduled ticks never run here; the game runs them after the delay.
     */
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
    }
}
