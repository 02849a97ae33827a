// Stand-in for the game's Potion.
package net.minecraft;

public record class_1842(String name) {
}
