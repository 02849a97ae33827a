// Stand-in for the game's LootPool: when all conditions pass, rolls weighted entries.
package net.minecraft;

import java.util.*;

public record class_55(class_44 rolls, List<class_5341> conditions, List<class_77> entries) {
    public static class_56 method_347() { return new class_56(); }

    public void roll(class_47 context, List<class_1799> out) {
        for (class_5341 c : conditions) if (!c.test(context)) return;
        int total = entries.stream().mapToInt(e -> e.weight).sum();
        // Rolls a constant count only, where the game adds bonus rolls scaled by luck and weighs
        // entries by quality and luck.
        for (int i = rolls.nextInt(context); i > 0 && total > 0; i--) {
            int r = context.random().method_43048(total);
            for (class_77 e : entries) if ((r -= e.weight) < 0) { out.add(e.create(context)); break; }
        }
    }

    public static class class_56 {
        private class_44 rolls = class_44.method_32448(1);
        private final List<class_5341.class_210> conditions = new ArrayList<>();
        private final List<class_77> entries = new ArrayList<>();

        public class_56 method_352(class_44 rolls) { this.rolls = rolls; return this; }
        public class_56 method_356(class_5341.class_210 condition) { conditions.add(condition); return this; }
        public class_56 method_351(class_77 entry) { entries.add(entry); return this; }

        public class_55 build() {
            return new class_55(rolls, conditions.stream().map(class_5341.class_210::build).toList(), List.copyOf(entries));
        }
    }
}
