// Stand-in for the game's EnchantmentHelper: levels kept in the stack's "Enchantments" NBT list.
package net.minecraft;

public class class_1890 {
    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        if (stack.method_7960() || nbt == null) return 0;
        class_2499 list = nbt.method_10554("Enchantments", 10);
        for (int i = 0; i < list.size(); i++)
            if (list.method_10602(i).method_10558("id").equals(enchantment.name)) return list.method_10602(i).method_10550("lvl");
        return 0;
    }
}
