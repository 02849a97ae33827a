// Stand-in for the game's ScreenHandler (nothing shared is needed here).
package net.minecraft;

public class class_1703 {}
