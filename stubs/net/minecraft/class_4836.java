// Stand-in for the game's PiglinEntity: its brain ticks once per mob tick.
package net.minecraft;

public class class_4836 extends class_1588 {
    public static final class_1299<class_4836> TYPE = new class_1299<>("piglin", class_4836::new, 0.6f, 1.95f, false);
    private final class_4095<class_4836> brain = new class_4095<>();

    public class_4836(class_1299<? extends class_4836> type, class_1937 world) {
        super(type, world);
    }

    public class_4095<class_4836> method_18868() {
        return brain;
    }

    @Override
    protected void method_5958() {
        brain.method_19542((class_3218) world, this);
    }
}
