// Stand-in for the game's HoeItem.
package net.minecraft;

public class class_1794 extends class_1792 {
    public class_1794(String name) {
        super(name, 1, 0);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        // Never tills blocks here, unlike the game's hoe.
        return class_1269.field_5811;
    }
}
