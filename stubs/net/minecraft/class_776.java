// Stand-in for the game's BlockRenderManager: records each block drawn, with a copy of its matrix.
package net.minecraft;

import java.util.*;
import org.joml.Matrix4f;

public class class_776 {
    public record Draw(class_2680 state, Matrix4f matrix, int light, int overlay) {}

    public final List<Draw> draws = new ArrayList<>();

    public void method_3353(class_2680 state, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        draws.add(new Draw(state, new Matrix4f(matrices.peek()), light, overlay));
    }
}
