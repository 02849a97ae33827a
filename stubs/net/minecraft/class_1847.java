// Stand-in for the game's Potions: the ones the mod names, and a few the brewing stand makes.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1847 {
    /** The registry: a stack's "Potion" name gives back the one registered potion. */
    static final Map<String, class_1842> BY_NAME = new HashMap<>();
    public static final class_1842 field_8991 = r("water");
    public static final class_1842 field_8999 = r("awkward");
    public static final class_1842 field_8968 = r("night_vision");

    private static class_1842 r(String name) {
        class_1842 p = new class_1842(name);
        BY_NAME.put(name, p);
        return p;
    }
}
