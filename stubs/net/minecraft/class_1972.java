// Stand-in for the game's BiomeKeys: the keys the mod names, as ids that keep the game's field names.
package net.minecraft;

public class class_1972 {
    public static final class_2960 field_9417 = k("field_9417"), field_9440 = k("field_9440"), field_35118 = k("field_35118"),
            field_9471 = k("field_9471"), field_38748 = k("field_38748"), field_35117 = k("field_35117"), field_9453 = k("field_9453"),
            field_9435 = k("field_9435"), field_9463 = k("field_9463"), field_9454 = k("field_9454"), field_34472 = k("field_34472"),
            field_29218 = k("field_29218"), field_28107 = k("field_28107"), field_37543 = k("field_37543"), field_9462 = k("field_9462");

    private static class_2960 k(String name) {
        return new class_2960("minecraft", name);
    }
}
