// Stand-in for the game's EntityRendererFactory (only its Context).
package net.minecraft;

public interface class_5617 {
    class class_5618 {}
}
