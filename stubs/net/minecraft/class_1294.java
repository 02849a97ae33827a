// Stand-in for the game's StatusEffects: the ones the mod names.
package net.minecraft;

public class class_1294 {
    /**
     * Raw ids here follow creation order, not the game's registry numbering.
     */
    public static final class_1291 field_5904 = new class_1291("speed");
    public static final class_1291 field_5909 = new class_1291("slowness");
    public static final class_1291 field_5907 = new class_1291("resistance");
    public static final class_1291 field_5913 = new class_1291("regeneration");
    public static final class_1291 field_5898 = new class_1291("saturation");
    public static final class_1291 field_5912 = new class_1291("glowing");
    public static final class_1291 field_5919 = new class_1291("blindness");
    public static final class_1291 field_5927 = new class_1291("conduit_power");
}
