// Stand-in for the game's Enchantment: which items it goes on.
package net.minecraft;

import java.util.function.Predicate;

public class class_1887 {
    public final String name;
    private final Predicate<class_1792> target;

    public class_1887(String name, Predicate<class_1792> target) {
        this.name = name;
        this.target = target;
    }

    public boolean method_8192(class_1799 stack) {
        return target.test(stack.method_7909());
    }

    @Override
    public String toString() {
        return name;
    }
}
