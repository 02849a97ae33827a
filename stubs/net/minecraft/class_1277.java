// Stand-in for the game's SimpleInventory: a fixed row of stacks.
package net.minecraft;

public class class_1277 implements class_1263 {
    private final class_1799[] stacks;

    public class_1277(int size) {
        stacks = new class_1799[size];
        for (int i = 0; i < size; i++) stacks[i] = class_1799.empty();
    }

    public int method_5439() {
        return stacks.length;
    }

    public class_1799 method_5438(int slot) {
        // A slot out of range throws here, while the game's SimpleInventory returns an empty
        // stack.
        return stacks[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }
}
