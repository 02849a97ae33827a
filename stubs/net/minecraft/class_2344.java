// Stand-in for the game's FarmlandBlock: a fall onto it tramples it to dirt.
package net.minecraft;

public class class_2344 extends class_2248 {
    public class_2344(String name) {
        super(name);
    }

    @Override
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        if (!world.field_9236 && world.field_9229.method_43057() < fallDistance - 0.5F) world.method_8652(pos, class_2246.field_10566.method_9564(), 3);
        super.method_9554(world, state, pos, entity, fallDistance);
    }
}
