// Stand-in for the game's DamageSources.
package net.minecraft;

/**
 * Plain names replace the game's registered damage types.
 */
public class class_8109 {
    public class_1282 method_48830() {
        return new class_1282("generic", null);
    }

    public class_1282 method_48827() {
        return new class_1282("fall", null);
    }

    public class_1282 method_48812(class_1309 attacker) {
        return new class_1282("mob", attacker);
    }

    public class_1282 method_48802(class_1657 attacker) {
        return new class_1282("player", attacker);
    }
}
