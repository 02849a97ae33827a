// Stand-in for the game's ParticleTypes.
package net.minecraft;

public class class_2398 {
    public static final class_2960 field_11205 = new class_2960("angry_villager");
}
