// Stand-in for the game's GameEvent, with its Emitter.
package net.minecraft;

/**
 * Names only; the game's events are registered and carry a notification radius.
 */
public record class_5712(String name) {
    public static final class_5712 field_28155 = new class_5712("step");
    public static final class_5712 field_28159 = new class_5712("hit_ground");
    public static final class_5712 field_28156 = new class_5712("swim");
    public static final class_5712 field_28160 = new class_5712("splash");
    public static final class_5712 field_28735 = new class_5712("eat");
    public static final class_5712 field_28165 = new class_5712("block_destroy");
    public static final class_5712 field_28168 = new class_5712("block_open");
    public static final class_5712 field_28169 = new class_5712("block_close");

    public record class_7397(class_1297 comp_713, class_2680 comp_714) {
    }
}
