/*
 * Checks the mob, combat and movement features through player actions and world ticks, each
 * followed by the same check with its flag set off through cfg(). Effects are compared through
 * effect(), which packs a duration and an amplifier into one int. Sounds, particles and lightning
 * entities are read from the player's and the world's lists. Several tests act more than once in
 * the same world, so each step starts from the state the step before it left.
 */
package com.dorrorio.somethingsmod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class EntityJobsTest extends ModTest {
    static class_1799 enchanted(class_1792 item, class_1887 ench, int level) {
        class_1799 s = new class_1799(item);
        // A level of 0 or less gives the bare item, with no enchantment added.
        if (level > 0) s.method_7978(ench, level);
        return s;
    }

    static int effect(class_1309 e, class_1291 type) {
        class_1293 i = e.method_6112(type);
        // Duration times 10 plus amplifier, so 2000 is 200 ticks at amplifier 0 and 801 is 80
        // ticks at amplifier 1; no effect gives 0. The packing only stays unambiguous while the
        // amplifier is below 10.
        return i == null ? 0 : i.method_5584() * 10 + i.method_5578();
    }

    @Test
    void spyglassHighlightsTheWatchedMob() {
        class_3218 w = world();
        class_1657 p = player(w, 0.5, 0, 0.5);
        class_1309 z = spawn(w, class_1299.field_6051, 0.5, 0, 10), z2 = spawn(w, class_1299.field_6051, 0.5, 0, 20);
        class_1799 glass = new class_1799(class_1802.field_27070);
        p.method_5673(class_1304.field_6173, glass);
        // 1200 use ticks is long enough for every tick in this test.
        p.method_6019(class_1268.field_5808, 1200);
        for (int i = 0; i < 40; i++) w.method_18765();
        // After 40 ticks watching z, at distance 10 with z2 behind it at 20, z carries a 3-tick
        // effect and no sound has played yet.
        assertEquals(30, effect(z, class_1294.field_5912));
        assertTrue(p.sounds.isEmpty());
        w.method_18765(); // 41st tick on the same mob: 40 counted after the first sighting
        // The 41st tick crosses the threshold: the effect jumps to 200 ticks and one sound plays.
        assertEquals(2000, effect(z, class_1294.field_5912));
        assertEquals(List.of(class_3417.field_14627), p.sounds);
        z.method_5814(0.5, 0, 70); // out of reach: z2 is the new target, the streak starts again
        w.method_18765();
        class_2487 nbt = glass.method_7969();
        // The target and the focus counter are stored in the spyglass stack's NBT, and the counter
        // restarts at 0 on a new target.
        assertEquals(z2.method_5845(), nbt.method_10558("SpyTargetUUID"));
        assertEquals(0, nbt.method_10550("SpyFocusTicks"));
        assertEquals(30, effect(z2, class_1294.field_5912));
        p.method_36456(180); // looking at nothing
        w.method_18765();
        // Looking away clears the stored target to an empty string.
        assertEquals("", nbt.method_10558("SpyTargetUUID"));
        cfg().spyglassEnabled = false;
        p.method_36456(0);
        w.method_18765();
        // With the flag off, looking back toward z2 stores no target.
        assertEquals("", nbt.method_10558("SpyTargetUUID"));
    }

    @Test
    void baneMinesCobwebsAndWalksThrough() {
        class_3218 w = world();
        class_2680 web = class_2246.field_10343.method_9564();
        w.method_8501(new class_2338(0, 0, 0), web);
        class_1657 p = player(w, 0.5, 0, 0.5);
        class_1799 sword = new class_1799(class_1802.field_8802);
        p.method_5673(class_1304.field_6173, sword);
        // Mining speed against the web is 1 with a plain sword and 100 once it carries field_9112.
        assertEquals(1, p.method_7351(web));
        p.method_18800(0.1, 0, 0);
        p.method_6091(class_243.field_1353);
        // The web cuts an x speed of 0.1 to a quarter, 0.025.
        assertEquals(0.025, p.method_18798().field_1352, 1e-9);
        sword.method_7978(class_1893.field_9112, 1);
        assertEquals(100, p.method_7351(web));
        p.method_18800(0.1, 0, 0);
        p.method_6091(class_243.field_1353);
        // With field_9112 on the sword, the 0.1 passes through unchanged.
        assertEquals(0.1, p.method_18798().field_1352, 1e-9);
        cfg().spiderWebEnabled = false;
        // Velocity is still 0.1 from above, so the disabled move gives 0.025 again.
        assertEquals(1, p.method_7351(web));
        p.method_6091(class_243.field_1353);
        assertEquals(0.025, p.method_18798().field_1352, 1e-9);
    }

    static int extraDrawTicks(class_3218 w, class_1657 p) {
        p.method_6019(class_1268.field_5808, 72000);
        for (int i = 0; i < 1000; i++) w.method_18765();
        // Plain drawing uses one use tick per world tick, leaving 71000 after 1000 ticks, so
        // anything below that counts as extra draw ticks.
        return 71000 - p.method_6014();
    }

    @Test
    void chainmailDrawsTheBowFaster() {
        class_3218 w = world();
        class_1657 p = player(w, 0, 0, 0);
        p.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8102));
        p.method_5673(class_1304.field_6169, new class_1799(class_1802.field_8283));
        p.method_5673(class_1304.field_6174, new class_1799(class_1802.field_8873));
        p.method_5673(class_1304.field_6172, new class_1799(class_1802.field_8218));
        p.method_5673(class_1304.field_6166, new class_1799(class_1802.field_8313));
        int four = extraDrawTicks(w, p);
        // Four pieces give roughly 200 extra ticks over 1000, about 20%; one piece gives about 50,
        // about 5%.
        assertTrue(four > 150 && four < 250, "4 pieces: " + four);
        for (class_1304 s : new class_1304[] {class_1304.field_6174, class_1304.field_6172, class_1304.field_6166})
            p.method_5673(s, class_1799.empty());
        int one = extraDrawTicks(w, p);
        assertTrue(one > 25 && one < 80, "1 piece: " + one);
        cfg().chainmailSpeedEnabled = false;
        assertEquals(0, extraDrawTicks(w, p));
    }

    static void snowball(class_3218 w, class_1297 owner, Object hit) {
        class_1680 s = spawn(w, class_1680.TYPE, 0, 5, 0);
        s.method_7432(owner);
        // Calls the hit handler directly with the given entity or block hit, so no flight is
        // simulated.
        s.method_7488(hit);
    }

    @Test
    void snowballCoolsSlowsAndPutsOutFire() {
        class_3218 w = world();
        class_1657 p = player(w, 9, 0, 0);
        class_1309 golem = spawn(w, class_1473.TYPE, -9, 0, 0), z = spawn(w, class_1299.field_6051, 0, 0, 0);
        z.method_5639(5);
        snowball(w, p, new class_3966(z));
        assertFalse(z.method_5809());
        // A player's snowball puts the fire out and gives 20 ticks at amplifier 0.
        assertEquals(200, effect(z, class_1294.field_5909));
        snowball(w, golem, new class_3966(z));
        // A golem's snowball on the same zombie gives 80 ticks at amplifier 1.
        assertEquals(801, effect(z, class_1294.field_5909));
        class_2680 fire = class_2246.field_10036.method_9564();
        class_2338 a = new class_2338(0, 1, 0), b = new class_2338(5, 1, 0);
        w.method_8501(a, fire);
        w.method_8501(b, fire);
        w.method_8501(b.method_10074(), class_2246.field_10340.method_9564());
        snowball(w, p, new class_3965(class_243.field_1353, class_2350.field_11036, a, false));
        // This throw hits the top face of the stone under fire b, so fire standing on a struck
        // block is put out too.
        snowball(w, p, new class_3965(class_243.field_1353, class_2350.field_11036, b.method_10074(), false));
        assertTrue(w.method_8320(a).method_27852(class_2246.field_10124));
        assertTrue(w.method_8320(b).method_27852(class_2246.field_10124));
        cfg().snowballExtinguishEnabled = false;
        class_1309 z2 = spawn(w, class_1299.field_6051, 2, 0, 0);
        z2.method_5639(5);
        w.method_8501(a, fire);
        snowball(w, golem, new class_3966(z2));
        snowball(w, p, new class_3965(class_243.field_1353, class_2350.field_11036, a, false));
        assertTrue(z2.method_5809());
        assertEquals(0, effect(z2, class_1294.field_5909));
        // With the flag off, the burning zombie and the fire block are both left as they were.
        assertEquals(fire, w.method_8320(a));
    }

    @Test
    void baneFourAndFiveSlowTheTarget() {
        class_3218 w = world();
        class_1657 p = player(w, 0, 0, 0);
        // Sword levels run 2, 3, 4, 5, then 5 again with the flag off; only 4 and 5 slow the
        // target, for 20 and 30 ticks, both at amplifier 3.
        int[] want = {0, 0, 203, 303, 0};
        for (int i = 0; i < want.length; i++) {
            if (i == 4) cfg().baneSlownessEnabled = false;
            p.method_5673(class_1304.field_6173, enchanted(class_1802.field_8802, class_1893.field_9112, i == 4 ? 5 : i + 2));
            class_1309 z = spawn(w, class_1299.field_6051, 1, 0, 0);
            p.method_7324(z);
            assertEquals(want[i], effect(z, class_1294.field_5909), "case " + i);
        }
    }

    @Test
    void channelingTridentCallsLightningWithConduitPower() {
        class_3218 w = world();
        class_3222 p = new class_3222(class_1299.field_6097, w);
        w.method_8649(p);
        class_1309 z = spawn(w, class_1299.field_6051, 3.7, 0, 5.2);
        // Each run throws a fresh channeling trident straight into z, so it can add at most one
        // lightning entity.
        Runnable hit = () -> new class_1685(w, p, enchanted(class_1802.field_8547, class_1893.field_9117, 1)).method_7488(new class_3966(z));
        hit.run(); // no conduit power
        List<class_1297> bolts = w.entities.stream().filter(e -> e instanceof class_1538).toList();
        assertEquals(0, bolts.size());
        p.method_6092(new class_1293(class_1294.field_5927, 6000));
        hit.run();
        bolts = w.entities.stream().filter(e -> e instanceof class_1538).toList();
        assertEquals(1, bolts.size());
        // The bolt lands on the block holding z, (3.7, 5.2) floored to (3, 5), and its owner is
        // the thrower.
        assertEquals(new class_2338(3, 0, 5), bolts.get(0).method_24515());
        assertSame(p, ((class_1538) bolts.get(0)).method_6964());
        w.thundering = true; // the storm's own bolt strikes under open sky
        hit.run();
        w.method_8501(new class_2338(3, 4, 5), class_2246.field_10340.method_9564());
        // Stone at y 4 above z cuts it off from the sky.
        hit.run();
        cfg().tridentMechanicsEnabled = false;
        hit.run();
        // Two bolts in all, the conduit-power one and the thunder one; the covered hit and the
        // disabled hit add none.
        assertEquals(2, w.entities.stream().filter(e -> e instanceof class_1538).count());
    }

    @Test
    void lookingDownSlidesDownLaddersFaster() {
        class_3218 w = world();
        w.method_8501(new class_2338(0, 0, 0), class_2246.field_9983.method_9564());
        class_1657 p = player(w, 0.5, 0.9, 0.5);
        p.method_36457(60);
        double[] dy = new double[5];
        for (int i = 0; i < 5; i++) {
            // Cases 0 to 4 are: plain at pitch 60, sneaking, method_6100 set, pitch 30, and the
            // flag off; only case 0 moves, 0.2 down per travel.
            p.method_5660(i == 1);
            p.method_6100(i == 2);
            p.method_36457(i == 3 ? 30 : 60);
            if (i == 4) cfg().fastLadderDescendEnabled = false;
            double y = p.method_23318();
            p.method_6091(class_243.field_1353);
            dy[i] = p.method_23318() - y;
        }
        assertArrayEquals(new double[] {-0.2, 0, 0, 0, 0}, dy, 1e-9);
    }

    @Test
    void squidInkBlindsLivingThingsInWaterNearby() {
        class_3218 w = world();
        class_2680 water = class_2246.field_10382.method_9564();
        // Water at x 0, 2 and 8 and at (0, 0, 2) puts the squid, the player, far and dead in
        // water, while dry, at x -2, is not.
        for (int x : new int[] {0, 2, 8}) w.method_8501(new class_2338(x, 0, 0), water);
        w.method_8501(new class_2338(0, 0, 2), water);
        class_1477 squid = spawn(w, class_1477.TYPE, 0.5, 0, 0.5);
        class_1657 p = player(w, 2.5, 0, 0.5);
        class_1309 dry = spawn(w, class_1299.field_6051, -1.5, 0, 0.5), far = spawn(w, class_1299.field_6051, 8.5, 0, 0.5),
                dead = spawn(w, class_1299.field_6051, 0.5, 0, 2.5);
        dead.method_6033(0);
        p.method_7324(squid);
        // Hitting the squid blinds the nearby player in water for 80 ticks.
        assertEquals(800, effect(p, class_1294.field_5919));
        // The squid itself, the mob out of water, the one 8 blocks away though in water, and the
        // dead one all stay clear.
        for (class_1309 e : List.of(squid, dry, far, dead)) assertEquals(0, effect(e, class_1294.field_5919));
        cfg().squidBlindnessEnabled = false;
        // With the flag off, water under the dry mob and another hit still give it no effect.
        w.method_8501(new class_2338(-2, 0, 0), water);
        p.method_7324(squid);
        assertEquals(0, effect(dry, class_1294.field_5919));
    }

    static class_1493 wolf(class_3218 w, double x, boolean tamed, class_1309 target) {
        class_1493 wolf = spawn(w, class_1493.TYPE, x, 0, 0);
        wolf.method_6173(tamed);
        wolf.method_5980(target);
        return wolf;
    }

    @Test
    void tamedWolfPackHitsHarder() {
        class_3218 w = world();
        class_1309 z = spawn(w, class_1299.field_6051, 0, 0, 0), other = spawn(w, class_1299.field_6051, 0, 0, 3);
        class_1493 a = wolf(w, 1, true, z);
        for (int i = 0; i < 3; i++) wolf(w, 2 + i, true, z);
        wolf(w, -2, false, z);
        wolf(w, -3, true, other);
        wolf(w, 20, true, z);
        z.method_5643(z.method_48923().method_48812(a), 4);
        // The three tamed wolves nearby sharing z as target add 10% each, 4 × 1.3 = 5.2 damage;
        // the untamed one, the one targeting other and the one 20 away don't count.
        assertEquals(20 - 4 * 1.3, z.method_6032(), 1e-4);
        assertEquals(14, w.particles);
        for (int i = 0; i < 15; i++) wolf(w, -1, true, z); // 18 packmates: capped at +150%
        z.method_5643(z.method_48923().method_48812(a), 4);
        // 18 packmates would be +180%, so the cap of +150% applies: 4 × 2.5 = 10 damage.
        assertEquals(20 - 4 * 1.3 - 10, z.method_6032(), 1e-4);
        assertEquals(64, w.particles);
        cfg().packHunterEnabled = false;
        z.method_5643(z.method_48923().method_48812(a), 4);
        // With the flag off, plain 4 damage takes health from 4.8 to 0.8 and adds no particles.
        assertEquals(0.8, z.method_6032(), 1e-4);
        assertEquals(64, w.particles);
    }
}
