// Stand-in for the game's LootConditionTypes (the one type the mod names).
package net.minecraft;

public class class_217 {
    public static final class_5342 field_25245 = new class_5342();
}
