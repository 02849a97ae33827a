/*
 * Saves a flag turned off, flips it on in memory, and expects load to restore the saved off value.
 */
package com.dorrorio.somethingsmod;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ModConfigTest extends ModTest {
    @Test
    void savedFlagSurvivesAFreshLoad() {
        ModConfig.getInstance().hoeReplantEnabled = false;
        ModConfig.save();
        ModConfig.getInstance().hoeReplantEnabled = true;
        ModConfig.load();
        assertFalse(ModConfig.getInstance().hoeReplantEnabled);
        assertTrue(ModConfig.getInstance().squidBlindnessEnabled);
        // Saves all flags on again, so later runs read them that way.
        ModConfig.getInstance().hoeReplantEnabled = true;
        ModConfig.save();
    }
}
