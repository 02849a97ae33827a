// Stand-in for the game's Blocks: the ones the mod and its jobs meet.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air");
    public static final class_2248 field_10340 = new class_2248("stone");
    public static final class_2248 field_10566 = new class_2248("dirt");
    public static final class_2248 field_10255 = new class_2248("gravel");
    public static final class_2248 field_10382 = new class_2248("water");
    public static final class_2248 field_10431 = new class_2248("oak_log");
    public static final class_2248 field_10167 = new class_2248("rail");
    public static final class_2248 field_23985 = new class_2248("chain");
    public static final class_2248 field_10425 = new class_2442("powered_rail");
    public static final class_2248 field_10343 = new class_2560("cobweb");
    public static final class_2248 field_10036 = new class_4770("fire");
    public static final class_2248 field_10362 = new class_2344("farmland");
    public static final class_2248 field_10183 = new class_2272("cake");
    public static final class_2248 field_10535 = new class_2199("anvil");
    public static final class_2248 field_10149 = new class_2323("oak_door", true);
    public static final class_2248 field_10503 = new class_2397("oak_leaves");
    public static final class_2248 field_10293 = new class_2302("wheat");
    public static final class_2248 field_9983 = new class_2248("ladder");

    static {
        // Each block drops at most one fixed item here, whatever its state or the tool, unlike the
        // game's loot tables.
        field_10293.drop = class_1802.field_8861;
        field_10503.drop = class_1802.field_8600;
    }
}
