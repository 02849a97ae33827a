/*
 * Exercises the mod's mob changes in a test world. Full leather armor swallows some of the
 * player's events, fortune on shears adds wool, and adult animals eat breeding items lying on the
 * ground. Pigs also accept extra foods and gain a tempt goal for them. Each test first checks the
 * behavior with the flags on, then turns a ModConfig flag off and checks the plain result. The
 * base class turns every boolean flag back on after each test.
 */
package com.dorrorio.somethingsmod;

import static net.minecraft.class_1802.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dorrorio.somethingsmod.mixin.MobEntityAccessor;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class MobJobsTest extends ModTest {
    /**
     * Puts the items into the listed slots in order. Fewer than four items leave the later slots
     * as they were; more than four run past the slots array and throw.
     */
    static void wear(class_1309 e, class_1792... set) {
        class_1304[] slots = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
        for (int i = 0; i < set.length; i++) e.method_5673(slots[i], new class_1799(set[i]));
    }

    @Test
    void leatherSilencesStepsUnlessSprinting() {
        class_3218 w = world();
        class_1657 p = player(w, 0, 64, 0);
        wear(p, field_8267, field_8577, field_8570, field_8370);
        class_2338 pos = p.method_24515();
        // All four events from the player in the full set are swallowed, so heardEvents stays
        // empty.
        for (class_5712 e : new class_5712[]{class_5712.field_28155, class_5712.field_28159, class_5712.field_28156, class_5712.field_28160})
            w.method_33596(p, e, pos);
        assertTrue(w.heardEvents.isEmpty());
        class_5712 step = class_5712.field_28155;
        // An event outside those four is still heard, so it becomes the first entry.
        w.method_33596(p, class_5712.field_28735, pos);
        class_1308 zombie = spawn(w, class_1299.field_6051, 0, 64, 0);
        wear(zombie, field_8267, field_8577, field_8570); // no boots: not the full set
        w.method_33596(zombie, step, pos);
        w.method_33596(null, step, pos);
        p.method_5728(true);
        w.method_33596(p, step, pos);
        // Set back to false so the last step is heard only because the flag is off.
        p.method_5728(false);
        ModConfig.getInstance().leatherStealthEnabled = false;
        w.method_33596(p, step, pos);
        // The expected list holds the other event, then the step from the partly armored zombie,
        // the one with a null source, the one after method_5728(true), and the one with the flag
        // off.
        assertEquals(List.of(class_5712.field_28735, step, step, step, step), w.heardEvents);
    }

    /** Shears every sheep of n fresh red ones once; returns {min, max, total} wool dropped. */
    static int[] shear(class_3218 w, int fortune, int n) {
        // The minimum starts at 99, above any expected count, so the first sheep sets it.
        int[] r = {99, 0, 0};
        for (int i = 0; i < n; i++) {
            // Each sheep and player pair gets its own x, ten blocks apart, so every run uses fresh
            // entities.
            class_1472 sheep = spawn(w, class_1472.TYPE, i * 10, 64, 0);
            sheep.method_6631(class_1767.field_7964);
            class_1657 p = player(w, i * 10, 64, 1);
            class_1799 shears = new class_1799(field_8868);
            // With fortune 0 the shears stay unenchanted instead of getting a level-0 enchantment.
            if (fortune > 0) shears.method_7978(class_1893.field_9130, fortune);
            p.method_5673(class_1304.field_6173, shears);
            // Drops are taken as the entities added after this index, so the world's list must
            // grow only by this shear's items.
            int before = w.entities.size();
            assertEquals(class_1269.field_5812, p.method_7287(sheep, class_1268.field_5808));
            List<class_1297> drops = w.entities.subList(before, w.entities.size());
            drops.forEach(d -> assertTrue(((class_1542) d).method_6983().method_31574(field_19058)));
            assertTrue(sheep.method_6629());
            // Each shears stack is new, so this value comes from this one shear alone.
            assertEquals(1, shears.method_7919());
            r[0] = Math.min(r[0], drops.size());
            r[1] = Math.max(r[1], drops.size());
            r[2] += drops.size();
        }
        return r;
    }

    @Test
    void fortuneShearsDropExtraWool() {
        class_3218 w = world();
        // Shears accept the enchantment, and field_8861 items do not.
        assertTrue(class_1893.field_9130.method_8192(new class_1799(field_8868)));
        assertFalse(class_1893.field_9130.method_8192(new class_1799(field_8861)));
        // 300 sheep per run keep the random totals close enough to the mean for the bounds below.
        int[] f = shear(w, 3, 300), plain = shear(w, 0, 300);
        assertEquals(1, f[0]);
        assertEquals(6, f[1]); // 1 to 3 plain, 0 to 3 extra
        // Expected total is 300 * 3.5 = 1050; the accepted range runs from 960 to 1140.
        assertTrue(f[2] > 300 * 3.2 && f[2] < 300 * 3.8, "" + f[2]); // mean 2 + 1.5
        assertArrayEquals(new int[]{1, 3}, new int[]{plain[0], plain[1]});
        ModConfig.getInstance().shearFortuneEnabled = false;
        assertTrue(class_1893.field_9130.method_8192(new class_1799(field_8868)));
        // With the flag off, shears still accept the enchantment, but level 3 yields at most the
        // plain 3.
        assertEquals(3, shear(w, 3, 300)[1]);
    }

    /**
     * Adds a stack of count items at (x, 64, 0) and returns it, so tests can check its count or
     * whether it is still in the world.
     */
    static class_1542 drop(class_1937 w, class_1792 item, int count, double x) {
        class_1542 e = new class_1542(w, x, 64, 0, new class_1799(item, count));
        w.method_8649(e);
        return e;
    }

    @Test
    void adultAnimalsEatBreedingItemsFromTheGround() {
        class_3218 w = world();
        // Four sheep share the origin; baby is aged with a negative value and lover is given
        // method_6480, so only a and b should eat.
        class_1472 baby = spawn(w, class_1472.TYPE, 0, 64, 0), lover = spawn(w, class_1472.TYPE, 0, 64, 0);
        class_1472 a = spawn(w, class_1472.TYPE, 0, 64, 0), b = spawn(w, class_1472.TYPE, 0, 64, 0.5);
        baby.method_5614(-24000);
        lover.method_6480(null);
        // wheat holds two items so that a and b can each take one; carrot and far, at x 6, serve
        // as controls.
        class_1542 carrot = drop(w, field_8179, 1, 1), wheat = drop(w, field_8861, 2, 2), far = drop(w, field_8861, 1, 6);
        // Nothing is eaten during the first 19 ticks.
        for (int t = 0; t < 19; t++) w.method_18765();
        assertFalse(a.method_6479() || b.method_6479());
        assertEquals(2, wheat.method_6983().method_7947());
        w.method_18765(); // age 20: baby and lover skip, a and b take one wheat each
        assertTrue(a.method_6479() && b.method_6479());
        assertFalse(baby.method_6479());
        assertFalse(w.entities.contains(wheat));
        // The carrot stays, and far keeps its single item, so only the near wheat is taken.
        assertTrue(w.entities.contains(carrot) && w.entities.contains(far));
        assertEquals(1, far.method_6983().method_7947());
        ModConfig.getInstance().animalsEatFromGroundEnabled = false;
        // A new world and a new sheep, so the earlier ticks and eating play no part here.
        class_3218 w2 = world();
        class_1472 c = spawn(w2, class_1472.TYPE, 0, 64, 0);
        class_1542 food = drop(w2, field_8861, 1, 1);
        for (int t = 0; t < 20; t++) w2.method_18765();
        assertFalse(c.method_6479());
        assertTrue(w2.entities.contains(food));
    }

    /**
     * Counts the goals at priority 4 that are class_1391 and whose food test accepts both
     * field_8511 and field_8635. The goal selector is read through the MobEntityAccessor mixin.
     */
    static long scavengerTempts(class_1452 pig) {
        return ((MobEntityAccessor) pig).getGoalSelector().goals.stream().filter(e -> e.priority() == 4 && e.goal() instanceof class_1391 t
                && t.food.test(new class_1799(field_8511)) && t.food.test(new class_1799(field_8635))).count();
    }

    @Test
    void pigsTakeFleshAndMushroomsAsFood() {
        class_3218 w = world();
        class_1452 pig = spawn(w, class_1452.TYPE, 0, 64, 0);
        class_1799 flesh = new class_1799(field_8511), shroom = new class_1799(field_8635), carrot = new class_1799(field_8179);
        assertTrue(pig.method_6481(flesh) && pig.method_6481(shroom) && pig.method_6481(carrot));
        // Exactly one such goal, so the pig gets it once.
        assertEquals(1, scavengerTempts(pig));
        ModConfig.getInstance().scavengerPigsEnabled = false;
        class_1452 plain = spawn(w, class_1452.TYPE, 0, 64, 0);
        // A pig spawned after the flag is off accepts only the carrot.
        assertFalse(plain.method_6481(flesh) || plain.method_6481(shroom));
        assertTrue(plain.method_6481(carrot));
        assertEquals(0, scavengerTempts(plain));
        assertEquals(1, scavengerTempts(pig)); // set up while on: kept
    }
}
