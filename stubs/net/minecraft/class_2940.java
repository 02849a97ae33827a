// Stand-in for the game's TrackedData: a slot id in a DataTracker.
package net.minecraft;

public record class_2940<T>(int id) {
}
