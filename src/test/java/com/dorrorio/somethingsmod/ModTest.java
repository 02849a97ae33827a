package com.dorrorio.somethingsmod;

import java.lang.reflect.Field;
import net.fabricmc.loader.impl.Main;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;

/** Base of the mod's tests: the mod is started once per JVM, the way the game starts it. */
public abstract class ModTest {
    @BeforeAll
    static void startMod() throws Exception {
        Main.start();
    }

    /** Every toggle back on, as a fresh config has them. */
    @AfterEach
    void allFlagsOn() throws IllegalAccessException {
        for (Field f : ModConfig.class.getFields()) if (f.getType() == boolean.class) f.setBoolean(ModConfig.getInstance(), true);
    }

    static ModConfig cfg() {
        return ModConfig.getInstance();
    }

    static class_3218 world() {
        return new class_3218(42);
    }

    /** An entity of the type, added to the world at the position. */
    static <T extends class_1297> T spawn(class_1937 world, class_1299<T> type, double x, double y, double z) {
        T entity = type.method_5883(world);
        entity.method_5814(x, y, z);
        world.method_8649(entity);
        return entity;
    }

    static class_1657 player(class_1937 world, double x, double y, double z) {
        return spawn(world, class_1299.field_6097, x, y, z);
    }
}
