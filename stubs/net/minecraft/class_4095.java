// Stand-in for the game's Brain: counts its updates.
package net.minecraft;

public class class_4095<E extends class_1309> {
    public int updates;

    public void method_19542(class_3218 world, E entity) {
        updates++;
    }
}
