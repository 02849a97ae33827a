// Stand-in for the game's Property: a name and the value a block's default state holds.
package net.minecraft;

public record class_2769<T>(String name, T defaultValue) {
}
