// Stand-in for the game's CobwebBlock: it slows what walks into it.
package net.minecraft;

public class class_2560 extends class_2248 {
    public class_2560(String name) {
        super(name);
    }

    @Override
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        class_243 v = entity.method_18798();
        entity.method_18800(v.field_1352 * 0.25, v.field_1351 * 0.05, v.field_1350 * 0.25);
    }
}
