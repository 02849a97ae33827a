// Stand-in for the game's LootTable: its pools, rolled in order.
package net.minecraft;

import java.util.*;

public record class_52(List<class_55> pools) {
    /**
     * Rolls the pools only; the game also applies table functions and splits oversized stacks.
     */
    public List<class_1799> generate(class_47 context) {
        List<class_1799> out = new ArrayList<>();
        for (class_55 p : pools) p.roll(context, out);
        return out;
    }

    public static class class_53 {
        private final List<class_55.class_56> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 pool) { pools.add(pool); return this; }
        public class_52 build() { return new class_52(pools.stream().map(class_55.class_56::build).toList()); }
    }
}
