// Stand-in for the game's ProjectileEntity: an owner and what happens on a hit.
package net.minecraft;

public class class_1676 extends class_1297 {
    private class_1297 owner;

    public class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public class_1297 method_24921() {
        return owner;
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    protected void method_7454(class_3966 hit) {
    }

    protected void method_24920(class_3965 hit) {
    }

    /** A hit on an entity or a block. */
    public void method_7488(Object hit) {
        if (hit instanceof class_3966 e) method_7454(e);
        else method_24920((class_3965) hit);
    }
}
