// Stand-in for the game's LootCondition: a test on the loot context.
package net.minecraft;

import java.util.function.Predicate;

public interface class_5341 extends Predicate<class_47> {
    class_5342 method_29325();

    @FunctionalInterface
    interface class_210 {
        class_5341 build();

        default class_8551.class_8552 method_893(class_210 other) {
            return new class_8551.class_8552().method_893(this).method_893(other);
        }
    }
}
