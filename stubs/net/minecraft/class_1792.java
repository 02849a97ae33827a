// Stand-in for the game's Item: an id, a stack size and, for food, the hunger it restores.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
    public static final Map<class_2960, class_1792> REGISTRY = new HashMap<>();
    private final int field_8013;
    public final class_2960 id;
    public final int food;
    public int maxDamage;

    public class_1792(String name, int maxCount, int food) {
        this.id = new class_2960(name);
        this.field_8013 = maxCount;
        this.food = food;
        REGISTRY.put(id, this);
    }

    public class_1792 durability(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public int method_7882() {
        return field_8013;
    }

    public String method_7876() {
        return "item.minecraft." + id.path();
    }

    /** Finishing a use eats a food item; anything else is left as it is. */
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        return food > 0 ? user.method_18866(world, stack) : stack;
    }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
