// Stand-in for the game's Profiler.
package net.minecraft;

public interface class_3695 {
}
