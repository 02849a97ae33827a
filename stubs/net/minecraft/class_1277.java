// Stand-in for the game's SimpleInventory, saved as a list of slot compounds.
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
        return stacks[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }

    public class_2499 method_7660() {
        class_2499 list = new class_2499();
        for (int i = 0; i < stacks.length; i++) {
            if (stacks[i].method_7960()) continue;
            class_2487 c = new class_2487();
            c.method_10569("Slot", i);
            c.method_10582("id", stacks[i].method_7909().id.toString());
            c.method_10569("Count", stacks[i].method_7947());
            list.add(c);
        }
        return list;
    }

    public void method_7659(class_2499 list) {
        for (int i = 0; i < list.size(); i++) {
            class_2487 c = list.method_10602(i);
            stacks[c.method_10550("Slot")] = new class_1799(class_1792.REGISTRY.get(new class_2960(c.method_10558("id"))), c.method_10550("Count"));
        }
    }
}
