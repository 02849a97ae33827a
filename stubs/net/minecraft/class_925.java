// Stand-in for the game's MinecartEntityRenderer (the cart body itself is not drawn here).
package net.minecraft;

public class class_925 extends class_897<class_1688> {
    public class_925(class_5617.class_5618 ctx) { super(ctx); }

    public void method_4063(class_1688 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {}
}
