package com.dorrorio.somethingsmod;

import net.fabricmc.loader.impl.Main;
import org.junit.jupiter.api.BeforeAll;

/** Base of the mod's tests: the mod is started once per JVM, the way the game starts it. */
public abstract class ModTest {
    @BeforeAll
    static void startMod() throws Exception {
        Main.start();
    }
}
