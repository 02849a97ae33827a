// Stand-in for the game's MatrixStack: a stack of JOML matrices.
package net.minecraft;

import java.util.*;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    /**
     * Keeps only position matrices; the game's stack also carries a normal matrix in each entry.
     */
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public class_4587() { stack.push(new Matrix4f()); }

    public void method_22903() { stack.push(new Matrix4f(stack.peek())); }
    public void method_22909() { stack.pop(); }
    public void method_22907(Quaternionf rotation) { stack.peek().rotate(rotation); }
    public void method_46416(float x, float y, float z) { stack.peek().translate(x, y, z); }
    public void method_22905(float x, float y, float z) { stack.peek().scale(x, y, z); }
    public Matrix4f peek() { return stack.peek(); }
    public int depth() { return stack.size(); } // 1 when balanced
}
