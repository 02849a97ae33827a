// Stand-in for the game's Block: its properties, the item it drops, and the hooks the world calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2248 {
    static final Map<class_1792, class_2248> BY_ITEM = new HashMap<>();
    public final String name;
    private final class_2680 defaultState;
    public class_1792 drop;

    public class_2248(String name, class_2769<?>... properties) {
        this.name = name;
        Map<class_2769<?>, Object> values = new HashMap<>();
        for (class_2769<?> p : properties) values.put(p, p.defaultValue());
        this.defaultState = new class_2680(this, values);
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    /** The block that the item places, or air. */
    public static class_2248 method_9503(class_1792 item) {
        return BY_ITEM.getOrDefault(item, class_2246.field_10124);
    }

    /** Drops what the block drops, as an item entity at the position. */
    public static void method_9497(class_2680 state, class_1937 world, class_2338 pos) {
        class_1792 drop = state.method_26204().drop;
        if (drop != null) world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, new class_1799(drop)));
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
    }

    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        entity.method_5747(fallDistance, 1.0F, entity.method_48923().method_48827());
    }

    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    /** A neighbouring block changed. */
    public void neighborChanged(class_2680 state, class_1937 world, class_2338 pos) {
    }

    @Override
    public String toString() {
        return name;
    }
}
