// Stand-in for the game's LootTables ids.
package net.minecraft;

public class class_39 {
    public static final class_2960 field_353 = new class_2960("minecraft", "gameplay/fishing");
    public static final class_2960 field_22402 = new class_2960("minecraft", "gameplay/piglin_bartering");
}
