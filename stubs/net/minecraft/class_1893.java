// Stand-in for the game's Enchantments: the ones the mod names.
package net.minecraft;

public class class_1893 {
    /**
     * Leaves out hoes, which the game's Fortune accepts.
     */
    public static final class_1887 field_9130 = new class_1887("fortune", i -> i.id.path().endsWith("pickaxe") || i.id.path().endsWith("axe") || i.id.path().endsWith("shovel"));
    public static final class_1887 field_9112 = new class_1887("bane_of_arthropods", i -> i.id.path().endsWith("sword") || i.id.path().endsWith("axe"));
    public static final class_1887 field_9117 = new class_1887("channeling", i -> i == class_1802.field_8547);
    public static final class_1887 field_9122 = new class_1887("frost_walker", i -> i.id.path().endsWith("boots"));
}
