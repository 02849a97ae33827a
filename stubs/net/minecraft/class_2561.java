// Stand-in for the game's Text: a plain string.
package net.minecraft;

public record class_2561(String method_10851) {
    public static class_2561 method_43470(String text) {
        return new class_2561(text);
    }

    public static class_2561 method_30163(String text) {
        return new class_2561(text);
    }
}
