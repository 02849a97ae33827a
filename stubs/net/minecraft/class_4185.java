// Stand-in for the game's ButtonWidget: label, bounds, tooltip and an action run on press.
package net.minecraft;

public class class_4185 {
    public int x, y, width = 150, height = 20;
    public class_7919 tooltip;
    private final class_4241 onPress;
    private class_2561 message;

    protected class_4185(class_2561 message, class_4241 onPress) { this.message = message; this.onPress = onPress; }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(new class_4185(message, onPress)); }
    public void method_25355(class_2561 message) { this.message = message; }
    public class_2561 method_25369() { return message; }
    public void method_25306() { onPress.onPress(this); }

    /**
     * Draws only the label, with no button texture or hover state, and ignores the mouse and
     * delta, unlike the game's widget.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_27534(null, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
    }

    @FunctionalInterface
    public interface class_4241 { void onPress(class_4185 button); }

    public record class_7840(class_4185 button) {
        public class_7840 method_46434(int x, int y, int width, int height) {
            button.x = x; button.y = y; button.width = width; button.height = height;
            return this;
        }

        public class_7840 method_46436(class_7919 tooltip) { button.tooltip = tooltip; return this; }
        public class_4185 method_46431() { return button; }
    }
}
