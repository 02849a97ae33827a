// Stand-in for the game's SheepEntity: a coloured fleece that shears drop as wool.
package net.minecraft;

public class class_1472 extends class_1429 {
    public static final class_1299<class_1472> TYPE = new class_1299<>("sheep", class_1472::new, 0.9f, 1.3f, false);
    /** The wool of each colour, in the colours' order. */
    private static final class_1792[] WOOL = {class_1802.field_19044, class_1802.field_19045, class_1802.field_19046, class_1802.field_19047,
            class_1802.field_19048, class_1802.field_19049, class_1802.field_19050, class_1802.field_19051, class_1802.field_19052,
            class_1802.field_19053, class_1802.field_19054, class_1802.field_19055, class_1802.field_19056, class_1802.field_19057,
            class_1802.field_19058, class_1802.field_19059};
    private class_1767 color = class_1767.field_7952;
    private boolean sheared;

    public class_1472(class_1299<? extends class_1472> type, class_1937 world) {
        super(type, world);
    }

    public class_1767 method_6633() {
        return color;
    }

    public void method_6631(class_1767 color) {
        this.color = color;
    }

    public boolean method_6629() {
        return sheared;
    }

    public boolean method_27072() {
        return method_5805() && !sheared;
    }

    /** Shorn: one to three wool of its colour. */
    public void method_6636(class_3419 category) {
        // The sound category is ignored, while the game plays the shear sound in it and gives each
        // dropped wool a small random push, neither of which happens here.
        sheared = true;
        int n = 1 + world.field_9229.method_43048(3);
        for (int i = 0; i < n; i++) method_5870(WOOL[color.ordinal()], 1);
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (!stack.method_31574(class_1802.field_8868)) return super.method_5992(player, hand);
        if (world.field_9236 || !method_27072()) return class_1269.field_21466;
        method_6636(class_3419.field_15248);
        stack.method_7956(1, player, p -> p.method_20236(hand));
        return class_1269.field_5812;
    }
}
