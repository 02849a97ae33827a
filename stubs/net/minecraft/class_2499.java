// Stand-in for the game's NbtList.
package net.minecraft;

import java.util.ArrayList;

/**
 * Accepts mixed element types; the game's list refuses them.
 */
public class class_2499 extends ArrayList<Object> implements class_2520 {
    public int method_10601() {
        return isEmpty() ? 0 : class_2487.typeOf(get(0));
    }

    public class_2487 method_10602(int i) {
        return get(i) instanceof class_2487 c ? c : new class_2487();
    }
}
