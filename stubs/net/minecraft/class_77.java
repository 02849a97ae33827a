// Stand-in for the game's ItemEntry: an item with a weight and functions applied to what it makes.
package net.minecraft;

import java.util.*;

public class class_77 {
    private final class_1935 item;
    private final List<class_5642.class_6158> functions = new ArrayList<>();
    public int weight = 1;

    private class_77(class_1935 item) { this.item = item; }

    public static class_77 method_411(class_1935 item) { return new class_77(item); }
    public class_77 method_437(int weight) { this.weight = weight; return this; }
    public class_77 method_438(class_5642.class_6158 function) { functions.add(function); return this; }

    public class_1799 create(class_47 context) {
        class_1799 stack = new class_1799(item);
        for (class_5642.class_6158 f : functions) stack = f.apply(stack, context);
        return stack;
    }
}
