// Stand-in for the game's Screen: a title, a size, a client and a list of child buttons.
package net.minecraft;

import java.util.*;

public class class_437 {
    public int field_22789, field_22790;
    public class_310 field_22787;
    protected final class_2561 field_22785;
    protected class_327 field_22793;
    public final List<class_4185> children = new ArrayList<>();

    protected class_437(class_2561 title) { field_22785 = title; }

    // Opens the screen at a size: keeps the client and size, clears the children, runs init.
    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.textRenderer;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {}

    protected <T extends class_4185> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 b : children) b.method_25394(context, mouseX, mouseY, delta);
    }

    public void method_25420(class_332 context) { context.backgrounds++; }
    public void method_25419() { field_22787.method_1507(null); }
}
