// Stand-in for the game's ResourceManager (nothing is read through it here).
package net.minecraft;

public interface class_3300 {}
