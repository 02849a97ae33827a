// Stand-in for the game's SetEnchantmentsLootFunction: enchants the produced stack.
package net.minecraft;

import java.util.*;

public class class_5642 {
    public static class class_6158 {
        private final Map<class_1887, class_44> levels = new LinkedHashMap<>();

        public class_6158 method_35539(class_1887 enchantment, class_44 level) { levels.put(enchantment, level); return this; }

        /**
         * A book stays a book here; the game turns it into an enchanted book.
         */
        public class_1799 apply(class_1799 stack, class_47 context) {
            levels.forEach((e, l) -> stack.method_7978(e, l.nextInt(context)));
            return stack;
        }
    }
}
