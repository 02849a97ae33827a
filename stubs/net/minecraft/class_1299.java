// Stand-in for the game's EntityType: a factory, a size and fire immunity.
package net.minecraft;

import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1538> field_6112 = new class_1299<>("lightning_bolt", class_1538::new, 0, 0, false);
    public static final class_1299<class_1542> field_6052 = new class_1299<>("item", (t, w) -> new class_1542(t, w), 0.25f, 0.25f, false);
    public static final class_1299<class_1657> field_6097 = new class_1299<>("player", class_1657::new, 0.6f, 1.8f, false);
    public static final class_1299<class_1308> field_6051 = new class_1299<>("zombie", class_1308::new, 0.6f, 1.95f, false);
    public static final class_1299<class_1308> field_6099 = new class_1299<>("blaze", class_1308::new, 0.6f, 1.8f, true);

    public final String name;
    private final BiFunction<class_1299<T>, class_1937, T> factory;
    public final float width, height;
    public final boolean fireImmune;

    public class_1299(String name, BiFunction<class_1299<T>, class_1937, T> factory, float width, float height, boolean fireImmune) {
        this.name = name;
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.fireImmune = fireImmune;
    }

    /**
     * The entity is always built here, while the game's create returns null when the type's
     * feature is not enabled in the world.
     */
    public T method_5883(class_1937 world) {
        return factory.apply(this, world);
    }
}
