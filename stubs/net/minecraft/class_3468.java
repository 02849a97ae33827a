// Stand-in for the game's Stats.
package net.minecraft;

public class class_3468 {
    public static final class_2960 field_15369 = new class_2960("eat_cake_slice");
}
