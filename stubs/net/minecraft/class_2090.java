// Stand-in for the game's LocationPredicate (biome only; null matches any biome).
package net.minecraft;

/**
 * Checks biome only; the game's also checks position, dimension, light.
 */
public record class_2090(class_2960 biome) {
    public boolean test(class_1937 world, class_243 pos) {
        return biome == null || biome.equals(world.biomeAt(class_2338.method_49637(pos.field_1352, pos.field_1351, pos.field_1350)));
    }

    public static class class_2091 {
        private class_2960 biome;

        public static class_2091 method_22484() { return new class_2091(); }
        public class_2091 method_9024(class_2960 biome) { this.biome = biome; return this; }
        public class_2090 build() { return new class_2090(biome); }
    }
}
