// Stand-in for the game's LightningEntity.
package net.minecraft;

public class class_1538 extends class_1297 {
    private class_3222 channeler;

    public class_1538(class_1299<? extends class_1538> type, class_1937 world) {
        super(type, world);
    }

    public void method_6961(class_3222 channeler) {
        this.channeler = channeler;
    }

    public class_3222 method_6964() {
        return channeler;
    }
}
