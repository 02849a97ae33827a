// Stand-in for the game's MinecraftClient: one instance, the open screen, a 400x300 window, a tick.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_437 field_1755;
    public int windowWidth = 400, windowHeight = 300;
    public final class_327 textRenderer = new class_327();
    private final class_776 blockRenderManager = new class_776();

    public static class_310 method_1551() { return INSTANCE; }
    public class_776 method_1541() { return blockRenderManager; }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, windowWidth, windowHeight);
    }

    /** One client tick; at its end the END_CLIENT_TICK listeners run. */
    public void method_1574() { ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this); }
}
