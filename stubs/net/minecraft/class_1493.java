// Stand-in for the game's WolfEntity: tamed or wild.
package net.minecraft;

public class class_1493 extends class_1429 {
    public static final class_1299<class_1493> TYPE = new class_1299<>("wolf", class_1493::new, 0.6f, 0.85f, false);
    private boolean tamed;

    public class_1493(class_1299<? extends class_1493> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6181() {
        return tamed;
    }

    /**
     * Only the flag changes here, while the game's wolf also gets more max health when tamed.
     */
    public void method_6173(boolean tamed) {
        this.tamed = tamed;
    }
}
