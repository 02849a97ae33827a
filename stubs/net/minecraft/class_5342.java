// Stand-in for the game's LootConditionType (an identity only).
package net.minecraft;

public final class class_5342 {}
