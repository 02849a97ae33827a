// Stand-in for the game's NbtCompound: a map of ints, strings, UUIDs, lists and compounds.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new HashMap<>();

    /** The game's tag type numbers: 3 int, 6 double, 8 string, 9 list, 10 compound, 11 int array (UUID). */
    static int typeOf(Object v) {
        return v instanceof Integer ? 3 : v instanceof Double ? 6 : v instanceof String ? 8 : v instanceof class_2499 ? 9 : v instanceof class_2487 ? 10 : v instanceof UUID ? 11 : 0;
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        // Shallow: nested lists and compounds stay shared, unlike the game's deep copy.
        copy.values.putAll(values);
        return copy;
    }

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    public boolean method_10573(String key, int type) {
        // The game's 99, any number, never matches here.
        return typeOf(values.get(key)) == type;
    }

    public void method_10566(String key, class_2520 value) {
        values.put(key, value);
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public void method_25927(String key, UUID value) {
        values.put(key, value);
    }

    public int method_10550(String key) {
        // A double gives 0; the game's converts any number.
        return values.get(key) instanceof Integer i ? i : 0;
    }

    public String method_10558(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public boolean method_25928(String key) {
        return method_10573(key, 11);
    }

    public UUID method_25926(String key) {
        return (UUID) values.get(key);
    }

    public class_2499 method_10554(String key, int type) {
        return values.get(key) instanceof class_2499 l && (l.isEmpty() || l.method_10601() == type) ? l : new class_2499();
    }
}
