// Stand-in for the game's PotionUtil: the potion a stack holds, by name in its "Potion" NBT.
package net.minecraft;

public class class_1844 {
    public static class_1842 method_8063(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        return nbt == null || !nbt.method_10545("Potion") ? null : class_1847.BY_NAME.get(nbt.method_10558("Potion"));
    }

    public static class_1799 method_8061(class_1799 stack, class_1842 potion) {
        stack.method_7948().method_10582("Potion", potion.name());
        return stack;
    }
}
