/*
 * Covers the config key and screen, torch fire on hits, the brewing change and the fishing and
 * bartering loot. Unlike the other tests it sets flags through ModConfig.getInstance() and reads
 * the JSON file back with ModConfig.load, so the config test puts every flag back on disk in a
 * finally block. Loot tables come from a class_60 built with null and an empty map, and are drawn
 * with generate on a context of world and position.
 */
package com.dorrorio.somethingsmod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.Set;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** Jobs 1-5: the entrypoints' config screen, torch fire, night vision brewing, fishing and bartering loot, golden piglin. */
class EntrypointJobsTest extends ModTest {
    static class_4185 button(class_437 screen, String prefix) {
        // Takes the first child whose label starts with the prefix; when none matches it throws,
        // which fails the test.
        return screen.children.stream().filter(b -> b.method_25369().method_10851().startsWith(prefix)).findFirst().orElseThrow();
    }

    @Test
    void configKeyOpensScreenWhoseTogglesAreSaved() throws Exception {
        class_310 client = class_310.method_1551();
        class_437 parent = new class_437(class_2561.method_43470("Game menu")) {};
        client.method_1507(parent);
        // Finds the mod's key among the registered bindings by its translation key; it must be
        // bound to N.
        class_304 key = KeyBindingHelper.REGISTERED.stream().filter(k -> k.translationKey.equals("key.somethingsmod.config")).findFirst().orElseThrow();
        assertEquals(GLFW.GLFW_KEY_N, key.code);
        try {
            key.press();
            // The key press only takes effect on the client tick, which then opens the screen.
            client.method_1574();
            class_437 screen = assertInstanceOf(ConfigScreen.class, client.field_1755);
            class_4185 hoe = button(screen, "Hoe Replant: ");
            hoe.method_25306();
            assertEquals("Hoe Replant: OFF", hoe.method_25369().method_10851());
            // Closing returns to the parent and writes the file, which load then reads back with
            // only the hoe flag off.
            screen.method_25419();
            assertSame(parent, client.field_1755);
            ModConfig.load();
            assertFalse(ModConfig.getInstance().hoeReplantEnabled);
            assertTrue(ModConfig.getInstance().squidBlindnessEnabled);

            key.press();
            client.method_1574();
            button(client.field_1755, "ALL OFF").method_25306();
            // Reads the current screen again, since the ALL OFF click may have replaced it.
            screen = client.field_1755;
            List<String> toggles = screen.children.stream().map(b -> b.method_25369().method_10851()).filter(l -> l.contains(": ")).toList();
            // 28 labelled toggles, one for each boolean flag in ModConfig.
            assertEquals(28, toggles.size());
            assertTrue(toggles.stream().allMatch(l -> l.endsWith(": OFF")), toggles::toString);
            ModConfig.load();
            // Loading from disk shows that ALL OFF has already saved every public boolean flag as
            // false, before Save & Close is pressed.
            for (var f : ModConfig.class.getFields()) if (f.getType() == boolean.class) assertFalse(f.getBoolean(ModConfig.getInstance()), f.getName());
            button(screen, "Save & Close").method_25306();
            assertSame(parent, client.field_1755);
        } finally {
            // Runs even when an assert fails, so the OFF values written to the file don't carry
            // into later loads.
            allFlagsOn();
            ModConfig.save();
        }
    }

    /** Targets of the type hit once each with what the player holds; how many were set on fire. */
    static int burned(class_1937 world, class_1792 held, class_1299<class_1308> type, int hits) {
        class_1657 player = player(world, 0, 64, 0);
        player.method_5673(class_1304.field_6173, new class_1799(held));
        int n = 0;
        for (int i = 0; i < hits; i++) {
            class_1308 target = spawn(world, type, 1, 64, 0);
            player.method_7324(target);
            // Counts a target as set on fire when its fire ticks are above 0.
            if (target.method_20802() > 0) n++;
        }
        return n;
    }

    @Test
    void torchHitsSetAboutOneInFourOnFireOnTheServer() {
        int zombies = burned(world(), class_1802.field_8810, class_1299.field_6051, 400);
        // About one hit in four, near 100 of 400, with room for chance.
        assertTrue(zombies > 60 && zombies < 140, "burned " + zombies);
        assertEquals(0, burned(world(), class_1802.field_8810, class_1299.field_6099, 200));
        assertEquals(0, burned(world(), class_1802.field_8695, class_1299.field_6051, 200));
        // The world made by new class_1937(true, 42), in place of world(), sets nothing on fire.
        assertEquals(0, burned(new class_1937(true, 42), class_1802.field_8810, class_1299.field_6051, 200));
        ModConfig.getInstance().torchFireEnabled = false;
        assertEquals(0, burned(world(), class_1802.field_8810, class_1299.field_6051, 200));
    }

    @Test
    void awkwardPotionBrewsNightVisionFromGlowBerriesWhileOn() {
        class_1799 awkward = class_1844.method_8061(new class_1799(class_1802.field_8574), class_1847.field_8999);
        class_1799 berries = new class_1799(class_1802.field_28410), carrot = new class_1799(class_1802.field_8071);
        for (boolean on : new boolean[] {true, false}) {
            ModConfig.getInstance().nightVisionRecipeEnabled = on;
            // With the flag on, berries brew and carrot is refused; with it off, the roles swap.
            class_1799 works = on ? berries : carrot, refused = on ? carrot : berries;
            assertTrue(class_1845.method_8072(awkward, works));
            assertSame(class_1847.field_8968, class_1844.method_8063(class_1845.method_8078(awkward, works)));
            assertFalse(class_1845.method_8072(awkward, refused));
            // A refused ingredient returns the very same input stack, still awkward.
            assertSame(awkward, class_1845.method_8078(awkward, refused));
            assertSame(class_1847.field_8999, class_1844.method_8063(awkward));
        }
    }

    @Test
    void fishingAtAJungleSpotCatchesTheJunglePool() {
        class_3218 world = world();
        world.biomes.put(new class_2338(0, 62, 0), class_1972.field_9417);
        class_52 fishing = new class_60(null, Map.of()).method_367(class_39.field_353);
        class_47 jungle = new class_47(world, new class_243(0.5, 62.5, 0.5)), plains = new class_47(world, new class_243(5.5, 62.5, 0.5));
        Set<class_1792> pool = Set.of(class_1802.field_8648, class_1802.field_8116, class_1802.field_8497, class_1802.field_41950);
        for (int i = 0; i < 50; i++) {
            // Each of 50 draws at the jungle spot yields exactly one item from the four-item pool,
            // while the spot at x 5.5 yields nothing.
            List<class_1799> loot = fishing.generate(jungle);
            assertEquals(1, loot.size());
            assertTrue(pool.contains(loot.get(0).method_7909()), loot::toString);
            assertEquals(List.of(), fishing.generate(plains));
        }
        ModConfig.getInstance().fishingEnabled = false;
        assertEquals(List.of(), fishing.generate(jungle));
    }

    @Test
    void goldenPiglinBartersABonusAndThinksFasterNearAFullGoldSet() {
        class_3218 world = world();
        class_52 bartering = new class_60(null, Map.of()).method_367(class_39.field_22402);
        class_47 barter = new class_47(world, new class_243(0, 64, 0));
        List<class_1799> bonus = bartering.generate(barter);
        // One bonus draw gives exactly one item out of four.
        assertEquals(1, bonus.size());
        assertTrue(Set.of(class_1802.field_8634, class_1802.field_8281, class_1802.field_8463, class_1802.field_8162).contains(bonus.get(0).method_7909()));

        class_1657 player = player(world, 6, 64, 0);
        assertFalse(class_4838.method_24719(player)); // no armour is no gold
        player.method_5673(class_1304.field_6169, new class_1799(class_1802.field_8862));
        player.method_5673(class_1304.field_6174, new class_1799(class_1802.field_8678));
        player.method_5673(class_1304.field_6172, new class_1799(class_1802.field_8416));
        player.method_5673(class_1304.field_6166, new class_1799(class_1802.field_8753));
        assertTrue(class_4838.method_24719(player));
        class_4836 piglin = spawn(world, class_4836.TYPE, 0, 64, 0);
        piglin.method_5673(class_1304.field_6171, new class_1799(class_1802.field_8695));
        class_4095<class_4836> brain = piglin.method_18868();
        world.method_18765();
        // Near a player in full gold armour, with gold in its off hand, the piglin's brain updates
        // twice in one tick.
        assertEquals(2, brain.updates);
        player.method_5814(20, 64, 0); // out of range
        world.method_18765();
        // Each case that breaks one condition (player out of range, one piece missing, empty off
        // hand, flag off) adds a single update per tick.
        assertEquals(3, brain.updates);
        player.method_5814(6, 64, 0);
        player.method_5673(class_1304.field_6166, class_1799.empty()); // not a full set
        world.method_18765();
        assertEquals(4, brain.updates);
        player.method_5673(class_1304.field_6166, new class_1799(class_1802.field_8753));
        piglin.method_5673(class_1304.field_6171, class_1799.empty()); // no gold in the off hand
        world.method_18765();
        assertEquals(5, brain.updates);

        piglin.method_5673(class_1304.field_6171, new class_1799(class_1802.field_8695));
        ModConfig.getInstance().goldenPiglinAuthorityEnabled = false;
        world.method_18765();
        assertEquals(6, brain.updates);
        // With the flag off, bartering adds no bonus item.
        assertEquals(List.of(), bartering.generate(barter));
    }
}
