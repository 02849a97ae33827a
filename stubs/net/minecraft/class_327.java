// Stand-in for the game's TextRenderer (nothing to measure here).
package net.minecraft;

public class class_327 {}
