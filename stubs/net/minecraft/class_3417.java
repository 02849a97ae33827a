// Stand-in for the game's SoundEvents.
package net.minecraft;

/**
 * These five events are plain records built here and never registered, unlike the game, which
 * registers each event.
 */
public class class_3417 {
    public static final class_3414 field_17610 = new class_3414(new class_2960("item.crop.plant"));
    public static final class_3414 field_14627 = new class_3414(new class_2960("entity.experience_orb.pickup"));
    public static final class_3414 field_14541 = new class_3414(new class_2960("block.wooden_door.open"));
    public static final class_3414 field_14638 = new class_3414(new class_2960("block.wooden_door.close"));
    public static final class_3414 field_14833 = new class_3414(new class_2960("block.anvil.land"));
}
