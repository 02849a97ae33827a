// Stand-in for the game's ForgingScreen (a handled screen over its screen handler).
package net.minecraft;

public abstract class class_4894<T extends class_1703> extends class_437 {
    protected final T handler;

    /**
     * The texture and player inventory are ignored here, where the game draws the texture and the
     * slots.
     */
    protected class_4894(T handler, class_1661 playerInventory, class_2561 title, class_2960 texture) {
        super(title);
        this.handler = handler;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context);
        super.method_25394(context, mouseX, mouseY, delta);
        method_2388(context, mouseX, mouseY);
    }

    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_27534(field_22793, field_22785, field_22789 / 2, 6, 0x404040);
    }
}
