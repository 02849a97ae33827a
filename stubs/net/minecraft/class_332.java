// Stand-in for the game's DrawContext: records the text drawn and the backgrounds filled.
package net.minecraft;

import java.util.*;

public class class_332 {
    public record Text(String text, int x, int y, int color) {}

    public final List<Text> texts = new ArrayList<>();
    public int backgrounds;

    public void method_27534(class_327 renderer, class_2561 text, int x, int y, int color) {
        texts.add(new Text(text.method_10851(), x, y, color));
    }
}
