// Stand-in for the game's DamageSource: a name and, for an attack, the attacker.
package net.minecraft;

public record class_1282(String name, class_1297 attacker) {
    public class_1297 method_5529() {
        return attacker;
    }
}
