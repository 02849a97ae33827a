// Stand-in for the game's VertexConsumerProvider (nothing is buffered here).
package net.minecraft;

public interface class_4597 {}
