// Stand-in for the game's StatusEffect, with its raw-id registry.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1291 {
    private static final List<class_1291> BY_ID = new ArrayList<>();
    public final String name;

    public class_1291(String name) {
        this.name = name;
        // Creating an effect registers it here, numbering from 1, while the game gives an effect
        // its raw id only when it is put in the registry.
        BY_ID.add(this);
    }

    public int rawId() {
        return BY_ID.indexOf(this) + 1;
    }

    public static class_1291 method_5569(int rawId) {
        return rawId >= 1 && rawId <= BY_ID.size() ? BY_ID.get(rawId - 1) : null;
    }

    @Override
    public String toString() {
        return name;
    }
}
