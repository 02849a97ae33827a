// Stand-in for the game's AnyOfLootCondition: passes when any of its terms passes.
package net.minecraft;

import java.util.*;

public record class_8551(List<class_5341> terms) implements class_5341 {
    static final class_5342 TYPE = new class_5342();

    public class_5342 method_29325() { return TYPE; }
    public boolean test(class_47 context) { return terms.stream().anyMatch(t -> t.test(context)); }

    public static class class_8552 implements class_5341.class_210 {
        private final List<class_5341.class_210> terms = new ArrayList<>();

        @Override
        public class_8552 method_893(class_5341.class_210 other) { terms.add(other); return this; }
        public class_5341 build() { return new class_8551(terms.stream().map(class_5341.class_210::build).toList()); }
    }
}
