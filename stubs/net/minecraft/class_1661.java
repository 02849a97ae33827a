// Stand-in for the game's PlayerInventory: 36 slots, the selected one held in the main hand.
package net.minecraft;

public class class_1661 extends class_1277 {
    public final class_1657 field_7546;

    public class_1661(class_1657 player) {
        super(36);
        this.field_7546 = player;
    }

    /** Merges into stacks of the same item, then fills an empty slot; false when it does not fit. */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < method_5439() && !stack.method_7960(); i++) {
            class_1799 s = method_5438(i);
            if (s.method_7960()) {
                int moved = Math.min(stack.method_7947(), stack.method_7909().method_7882());
                class_1799 put = stack.method_7972();
                put.method_7939(moved);
                method_5447(i, put);
                stack.method_7934(moved);
            } else if (s.method_7909() == stack.method_7909() && s.method_7947() < s.method_7909().method_7882()) {
                int moved = Math.min(stack.method_7947(), s.method_7909().method_7882() - s.method_7947());
                s.method_7939(s.method_7947() + moved);
                stack.method_7934(moved);
            }
        }
        return stack.method_7960();
    }
}
