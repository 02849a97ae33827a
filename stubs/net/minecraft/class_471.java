// Stand-in for the game's AnvilScreen: shows the level cost, or "Too Expensive!" from 40 on.
package net.minecraft;

public class class_471 extends class_4894<class_1706> {
    public class_471(class_1706 handler, class_1661 playerInventory, class_2561 title) {
        super(handler, playerInventory, title, new class_2960("minecraft", "anvil"));
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        super.method_2388(context, mouseX, mouseY);
        int cost = handler.method_17369();
        String text;
        if (cost <= 0) return;
        // The text is always white here; the game tints it and turns it red when the player lacks
        // the levels.
        if (cost >= 40 && !handler.creative) text = "Too Expensive!";
        else if (handler.output.method_7960()) return;
        else text = "Enchantment Cost: " + cost;
        context.method_27534(field_22793, class_2561.method_43470(text), field_22789 / 2, 69, 0xFFFFFF);
    }
}
