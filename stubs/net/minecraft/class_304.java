// Stand-in for the game's KeyBinding: counts presses of its key until they are read.
package net.minecraft;

public class class_304 {
    public final String translationKey, category;
    public final class_3675.class_307 type;
    public final int code;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey; this.type = type; this.code = code; this.category = category;
    }

    /** The keyboard's part: one press of this key. */
    public void press() { timesPressed++; }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
