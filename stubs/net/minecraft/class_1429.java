// Stand-in for the game's AnimalEntity: breeding items and love mode.
package net.minecraft;

public class class_1429 extends class_1296 {
    private int loveTicks;

    public class_1429(class_1299<? extends class_1429> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(class_1802.field_8861);
    }

    public boolean method_6479() {
        return loveTicks > 0;
    }

    public void method_6480(class_1657 player) {
        loveTicks = 600;
    }

    @Override
    protected void method_5958() {
        // The game also clears love for any animal whose breeding age is not zero.
        if (loveTicks > 0) loveTicks--;
    }
}
