/*
 * Drives the block and item features through the world, player and cfg() helpers. Each test first
 * checks the changed behaviour, then sets its flag off and checks that the plain behaviour comes
 * back. The test world keeps its spawned entities, played sounds, heard game events and scheduled
 * ticks in public lists, and the asserts read these directly; drops() turns the entity list into
 * the stacks lying on the ground. Many asserts compare exact counts, so an extra drop early in a
 * test shifts every later number.
 */
package com.dorrorio.somethingsmod;

import static net.minecraft.class_1802.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class BlockAndItemJobsTest extends ModTest {
    static final class_2338 O = new class_2338(0, 0, 0);

    /**
     * Keeps only item entities still in the world, in spawn order, so index 0 is the first item
     * dropped and removed ones, such as crushed gear, no longer count.
     */
    static List<class_1799> drops(class_1937 w) {
        return w.entities.stream().filter(e -> e instanceof class_1542 && !e.method_31481()).map(e -> ((class_1542) e).method_6983()).toList();
    }

    static class_1799 stack(class_1792 item, int n) {
        return new class_1799(item, n);
    }

    /** The player uses the block at the position, as a right click does. */
    static class_1269 use(class_3218 w, class_2338 pos, class_1657 p) {
        class_2680 s = w.method_8320(pos);
        // Always uses the main hand and no hit result, so the block must act on the position and
        // the player alone.
        return s.method_26204().method_9534(s, w, pos, p, class_1268.field_5808, null);
    }

    static boolean open(class_3218 w, class_2338 pos) {
        // Reads the boolean property field_10945 of whatever state is now at the position, so
        // after a block swap it reads the new block.
        return w.method_8320(pos).method_11654(class_2323.field_10945);
    }

    @Test
    void stewsStackAndLeaveBowls() {
        class_3218 w = world();
        class_1657 p = player(w, 0, 0, 0);
        class_1661 inv = p.method_31548();
        class_1792 stew = field_8208;
        inv.method_7394(stack(stew, 10)); // picking up 10 stews fills two slots: 8 and 2
        assertEquals(8, inv.method_5438(0).method_7947());
        // The other three stew items checked here share the limit of 8.
        for (class_1792 s : List.of(field_8308, field_8515, field_8766)) assertEquals(8, s.method_7882());
        // Eating one from the 8-stack in slot 0 returns 7, and the bowl goes to slot 2, the first
        // empty slot after the two stew slots.
        class_1799 rest = stew.method_7861(inv.method_5438(0), w, p);
        assertEquals(7, rest.method_7947());
        assertEquals("1 minecraft:bowl", inv.method_5438(2).toString());
        // A one-item stack comes back as the bowl itself, so no second bowl reaches the inventory
        // and slot 3 stays empty.
        assertTrue(stew.method_7861(stack(stew, 1), w, p).method_31574(field_8428)); // the last one becomes the bowl
        assertTrue(inv.method_5438(3).method_7960());
        // All 36 slots hold 64-stacks, so the bowl from the next meal has no room: the 3-stack
        // drops to 2 and the bowl lands as the first ground item.
        for (int i = 0; i < 36; i++) inv.method_5447(i, stack(field_8600, 64)); // full: the bowl is dropped
        assertEquals(2, field_8766.method_7861(stack(field_8766, 3), w, p).method_7947());
        assertTrue(drops(w).get(0).method_31574(field_8428));
        p.method_31549().field_7477 = true; // creative: nothing eaten, no bowl
        // Creative play keeps the count at 3, and the ground still holds only the one earlier
        // bowl.
        assertEquals(3, stew.method_7861(stack(stew, 3), w, p).method_7947());
        assertEquals(1, drops(w).size());
        p.method_31549().field_7477 = false;
        cfg().stewStackingEnabled = false;
        // With the flag off the limit is 1 again, and eating from a 3-stack returns a single bowl
        // in place of the whole stack, with nothing dropped.
        assertEquals(1, stew.method_7882());
        assertTrue(stew.method_7861(stack(stew, 3), w, p).method_31574(field_8428));
        assertEquals(1, drops(w).size());
    }

    static class_1799 suspiciousStew() {
        class_2499 list = new class_2499();
        // Each row is an effect id and a duration; a duration of -1 leaves the EffectDuration tag
        // out, and the row with id 999 must not stop the other two from applying.
        for (int[] e : new int[][] {{class_1294.field_5904.rawId(), 40}, {class_1294.field_5912.rawId(), -1}, {999, 40}}) {
            class_2487 c = new class_2487();
            c.method_10569("EffectId", e[0]);
            if (e[1] > 0) c.method_10569("EffectDuration", e[1]);
            list.add(c);
        }
        class_1799 s = stack(field_8766, 1);
        s.method_7948().method_10566("Effects", list);
        return s;
    }

    @Test
    void foodAndCakeEffects() {
        class_3218 w = world();
        class_1657 p = player(w, 0, 0, 0);
        for (class_1792 f : List.of(field_8741, field_8423, field_8308, field_8515))
            f.method_7861(stack(f, 1), w, p);
        // Each of the four foods eaten above leaves its own effect, checked here as 400, 100 and
        // 1200 ticks and an amplifier of 1.
        assertEquals(400, p.method_6112(class_1294.field_5907).method_5584());
        assertEquals(100, p.method_6112(class_1294.field_5904).method_5584());
        assertEquals(1, p.method_6112(class_1294.field_5913).method_5578());
        assertEquals(1200, p.method_6112(class_1294.field_5898).method_5584());
        // A fresh player keeps the stew's effects apart from those of the four foods.
        class_1657 q = player(w, 0, 0, 0);
        field_8766.method_7861(suspiciousStew(), w, q);
        assertEquals(40, q.method_6112(class_1294.field_5904).method_5584());
        // The entry written without a duration ends up at 160 ticks, while the one given 40 keeps
        // 40.
        assertEquals(160, q.method_6112(class_1294.field_5912).method_5584());
        // The cake: full but hurt still eats; a hungry player gains 2 food.
        class_2272 cake = (class_2272) class_2246.field_10183;
        w.method_8652(O, cake.method_9564(), 3);
        // At health 2 with full food the slice is still eaten: health rises by 2 to 4 and one bite
        // is taken.
        p.method_6033(2);
        assertEquals(class_1269.field_5812, use(w, O, p));
        assertEquals(4, p.method_6032());
        assertEquals(1, w.method_8320(O).method_11654(class_2272.field_10739));
        // With food set to 10, the next slice adds 2 food, giving 12.
        p.method_7344().method_7580(10);
        use(w, O, p);
        assertEquals(12, p.method_7344().method_7586());
        // Four more slices bring the bite count to 6, and the use after that removes the cake,
        // leaving air.
        for (int i = 2; i < 6; i++) use(w, O, p);
        assertEquals(6, w.method_8320(O).method_11654(class_2272.field_10739));
        use(w, O, p);
        assertTrue(w.method_8320(O).method_27852(class_2246.field_10124));
        class_5544 candle = new class_5544("candle"); // a hurt player's candle goes on an uneaten cake
        w.method_8652(O, cake.method_9564(), 3);
        // With two candles in hand, the use puts one on the fresh cake and leaves 1 in the stack.
        p.method_5673(class_1304.field_6173, stack(candle.item, 2));
        use(w, O, p);
        assertTrue(w.method_8320(O).method_27852(candle.cake));
        assertEquals(1, p.method_6047().method_7947());
        cfg().foodEffectsEnabled = false;
        class_1657 r = player(w, 0, 0, 0);
        field_8741.method_7861(stack(field_8741, 1), w, r);
        field_8766.method_7861(suspiciousStew(), w, r);
        assertFalse(r.method_6059(class_1294.field_5907) || r.method_6059(class_1294.field_5904));
        w.method_8652(O, cake.method_9564(), 3);
        // At health 10 with full food and the flag off, the use passes and no bite is taken.
        r.method_6033(10);
        assertEquals(class_1269.field_5811, use(w, O, r));
        assertEquals(0, w.method_8320(O).method_11654(class_2272.field_10739));
    }

    @Test
    void anvilCrushesGear() {
        class_3218 w = world();
        class_2199 anvil = (class_2199) class_2246.field_10535;
        // These four stacks land inside the anvil's reach; the fifth, 5 blocks off, must be left
        // whole.
        class_1799[] in = {stack(field_8523, 1), stack(field_8753, 3), stack(field_8527, 1), stack(field_8370, 1)};
        for (class_1799 s : in) w.method_8649(new class_1542(w, 0.5, 0.2, 0.5, s));
        w.method_8649(new class_1542(w, 5, 0, 5, stack(field_8058, 1))); // out of reach
        anvil.method_10127(w, O, anvil.method_9564(), class_2246.field_10124.method_9564(), null);
        List<String> got = drops(w).stream().map(class_1799::toString).toList();
        // Crushed stacks vanish and their results spawn after the items left, so the uncrushed
        // field_8370 stack and the far stack lead the list; the stack of three yields 6 gold
        // ingots, so the output scales with the count.
        assertEquals(List.of("1 minecraft:leather_boots", "1 minecraft:diamond_chestplate", "4 minecraft:iron_ingot", "6 minecraft:gold_ingot", "1 minecraft:diamond"), got);
        cfg().anvilCrushingEnabled = false;
        w.method_8649(new class_1542(w, 0.5, 0.2, 0.5, stack(field_8523, 1)));
        anvil.method_10127(w, O, anvil.method_9564(), class_2246.field_10124.method_9564(), null);
        // With crushing off, the new stack joins the five items already lying there, giving 6.
        assertEquals(6, drops(w).size());
    }

    static List<String> anvilScreenTexts(class_1706 h, class_1657 p) {
        // Opens the screen on the client and draws it once into a recording context, so the list
        // holds every text drawn in that frame, title first.
        class_471 screen = new class_471(h, p.method_31548(), class_2561.method_43470("Repair & Name"));
        class_310.method_1551().method_1507(screen);
        class_332 ctx = new class_332();
        screen.method_25394(ctx, 0, 0, 0);
        return ctx.texts.stream().map(class_332.Text::text).toList();
    }

    @Test
    void anvilIsNeverTooExpensive() {
        class_1657 p = player(world(), 0, 0, 0);
        class_1706 h = new class_1706();
        h.left = stack(field_8371, 1);
        // A prior repair cost of 38 brings the combined level cost to 40 and the output's
        // RepairCost to 39, one above the input.
        h.left.method_7948().method_10569("RepairCost", 38);
        h.right = stack(field_8371, 1);
        h.method_24928();
        assertEquals(40, h.method_17369());
        assertEquals(39, h.output.method_7969().method_10550("RepairCost"));
        assertEquals(List.of("Repair & Name", "Enchantment Cost: 40"), anvilScreenTexts(h, p));
        cfg().removeTooExpensiveEnabled = false;
        h.method_24928();
        // With the flag off the same inputs give no output, and method_20398 maps 5 to 11, twice
        // the input plus one.
        assertTrue(h.output.method_7960());
        assertEquals(11, class_1706.method_20398(5));
        // AnvilScreenMixin reads no toggle: the screen still hides "Too Expensive!".
        assertEquals(List.of("Repair & Name"), anvilScreenTexts(h, p));
    }

    @Test
    void hoeReplantsRipeCrops() {
        class_3218 w = world();
        class_1657 p = player(w, 0, 1, 0);
        class_2302 wheat = (class_2302) class_2246.field_10293;
        class_1799 hoe = stack(field_8167, 1);
        class_1838 ctx = new class_1838(w, p, class_1268.field_5808, hoe, O);
        w.method_8652(O, wheat.method_9828(7), 3);
        // A ripe crop (age 7) under the hoe is harvested in place: success, age reset to 0, a
        // field_8861 drop, one sound and 1 point of hoe damage.
        assertEquals(class_1269.field_5812, hoe.method_7909().method_7884(ctx));
        assertEquals(wheat.method_9828(0), w.method_8320(O));
        assertTrue(drops(w).get(0).method_31574(field_8861));
        assertEquals(List.of(class_3417.field_17610), w.sounds);
        assertEquals(1, hoe.method_7919());
        w.method_8652(O, wheat.method_9828(3), 3); // unripe: the plain hoe
        assertEquals(class_1269.field_5811, hoe.method_7909().method_7884(ctx));
        assertEquals(wheat.method_9828(3), w.method_8320(O));
        cfg().hoeReplantEnabled = false;
        w.method_8652(O, wheat.method_9828(7), 3);
        assertEquals(class_1269.field_5811, hoe.method_7909().method_7884(ctx));
        assertEquals(wheat.method_9828(7), w.method_8320(O));
        // The disabled use dropped nothing, so the ground still holds only the first harvest.
        assertEquals(1, drops(w).size());
    }

    /** Stages grown over 1000 random ticks, each on a fresh age-0 crop. */
    static int grown(boolean rain, boolean covered) {
        class_3218 w = world();
        w.raining = rain;
        // Stone three blocks above the crop cuts it off from the sky; the covered case uses this
        // to show that the rain bonus needs open sky.
        if (covered) w.method_8652(new class_2338(0, 3, 0), class_2246.field_10340.method_9564(), 3);
        class_2302 wheat = (class_2302) class_2246.field_10293;
        int total = 0;
        for (int i = 0; i < 1000; i++) {
            w.method_8652(O, wheat.method_9828(0), 3);
            // One random tick on each fresh crop, then its age is added, so the total counts the
            // stages won over 1000 tries.
            wheat.method_9514(w.method_8320(O), w, O, w.field_9229);
            total += w.method_8320(O).method_11654(class_2302.AGE);
        }
        return total;
    }

    @Test
    void rainGrowsCropsFaster() {
        int dry = grown(false, false);
        // About one tick in three grows a stage when dry, near 333 of 1000, with a margin for
        // chance.
        assertTrue(dry > 280 && dry < 390, "dry " + dry); // about one in three
        int extra = grown(true, false) - dry;
        // Rain adds a stage about half the time, near 500 more.
        assertTrue(extra > 420 && extra < 580, "extra " + extra); // one more stage about half the time
        // Covered crops, like crops with the flag off below, stay within 80 of the dry total.
        assertTrue(Math.abs(grown(true, true) - dry) < 80);
        cfg().rainCropBoostEnabled = false;
        assertTrue(Math.abs(grown(true, false) - dry) < 80);
    }

    /** A log with a line of leaves at distances 1 to 5, the last one placed by a player; then the log is cut and the world ticks. */
    static class_3218 cutTree(int ticks) {
        class_3218 w = world();
        class_2397 leaves = (class_2397) class_2246.field_10503;
        w.method_8652(O, class_2246.field_10431.method_9564(), 3);
        // Each leaf's distance property is set to its x, and only the leaf at x 5 gets the
        // persistent flag.
        for (int x = 1; x <= 5; x++) w.method_8652(new class_2338(x, 0, 0), leaves.method_9564().method_11657(class_2397.field_11199, x).method_11657(class_2397.field_11200, x == 5), 3);
        // Removing the log lets the leaves' distances climb to 7 over the ticks that follow.
        w.method_8650(O, false);
        for (int i = 0; i < ticks; i++) w.method_18765();
        return w;
    }

    @Test
    void cutTreeLeavesDecayFast() {
        class_3218 w = cutTree(25);
        for (int x = 1; x < 5; x++) assertTrue(w.method_8320(new class_2338(x, 0, 0)).method_27852(class_2246.field_10124));
        assertEquals(7, w.method_8320(new class_2338(5, 0, 0)).method_11654(class_2397.field_11199)); // persistent leaves stay
        // Each of the four decayed leaves drops one field_8600 stack, so this count checks both
        // the decay and the drops.
        assertEquals(4, drops(w).stream().filter(s -> s.method_31574(field_8600)).count());
        // Leaves reaching distance 7 in a tick get their next tick 3 to 8 later.
        class_3218 v = world();
        v.method_8652(O, class_2246.field_10503.method_9564().method_11657(class_2397.field_11199, 6), 3);
        v.method_39279(O, class_2246.field_10503, 1);
        v.method_18765();
        // Reads only the first scheduled tick, so the leaf must be the only thing scheduling in
        // this world.
        long delay = v.scheduledTicks.get(0).time() - v.time;
        assertTrue(delay >= 3 && delay <= 8, "delay " + delay);
        cfg().fastLeafDecayEnabled = false;
        w = cutTree(60);
        // With the flag off, after 60 ticks all five leaves have reached distance 7, yet none is
        // gone and nothing dropped.
        for (int x = 1; x <= 5; x++) assertEquals(7, w.method_8320(new class_2338(x, 0, 0)).method_11654(class_2397.field_11199));
        assertTrue(drops(w).isEmpty());
    }

    @Test
    void fleshCooksToLeather() throws Exception {
        class_3218 w = world();
        class_1863 recipes = new class_1863();
        // The flag is read both when recipes reload and on each lookup, as the checks below show.
        recipes.reload();
        class_1277 inv = new class_1277(1);
        inv.method_5447(0, stack(field_8511, 1));
        class_1860<?> r = recipes.method_8132(class_3956.field_17548, inv, w).orElseThrow();
        assertEquals("somethingsmod:rotten_flesh_to_leather_campfire", r.method_8114().toString());
        assertTrue(r.result().method_31574(field_8745));
        assertEquals("somethingsmod:rotten_flesh_to_leather_smoker", recipes.method_8132(class_3956.field_17547, inv, w).orElseThrow().method_8114().toString());
        cfg().fleshToLeatherEnabled = false;
        assertTrue(recipes.method_8132(class_3956.field_17548, inv, w).isEmpty()); // loaded, but never returned
        // Reloading while the flag is off drops both recipes, so turning it on again without
        // another reload still finds nothing: set the flag before reloading.
        recipes.reload();
        cfg().fleshToLeatherEnabled = true;
        assertTrue(recipes.method_8132(class_3956.field_17548, inv, w).isEmpty()); // dropped at reload
        assertTrue(recipes.method_8132(class_3956.field_17547, inv, w).isEmpty());
    }

    @Test
    void leatherBootsSpareFarmland() {
        class_3218 w = world();
        class_2344 farmland = (class_2344) class_2246.field_10362;
        class_1657 p = player(w, 0, 1, 0);
        p.method_5673(class_1304.field_6166, stack(field_8370, 1));
        w.method_8652(O, farmland.method_9564(), 3);
        // A fall of 5 onto farmland in field_8370 boots leaves the farmland but still takes health
        // from 20 to 18, so the boots spare the block, not the player.
        farmland.method_9554(w, farmland.method_9564(), O, p, 5);
        assertTrue(w.method_8320(O).method_27852(farmland));
        assertEquals(18, p.method_6032());
        cfg().softLeatherBootsEnabled = false;
        // With the flag off the block becomes field_10566 and health falls another 2, to 16.
        farmland.method_9554(w, farmland.method_9564(), O, p, 5);
        assertTrue(w.method_8320(O).method_27852(class_2246.field_10566));
        assertEquals(16, p.method_6032());
    }

    @Test
    void doubleDoorsOpenTogether() {
        class_3218 w = world();
        class_1657 p = player(w, 0, 0, 2);
        class_2323 door = (class_2323) class_2246.field_10149;
        class_2338 right = new class_2338(1, 0, 0), far = new class_2338(-1, 0, 0);
        w.method_8652(O, door.method_9564(), 3);
        // The twin has hinge field_12586 and the same facing; the door at x -1 faces field_11035
        // instead.
        w.method_8652(right, door.method_9564().method_11657(class_2323.field_10941, class_2750.field_12586), 3);
        w.method_8652(far, door.method_9564().method_11657(class_2323.field_10946, class_2350.field_11035).method_11657(class_2323.field_10941, class_2750.field_12586), 3);
        use(w, O, p);
        assertTrue(open(w, O) && open(w, right));
        assertFalse(open(w, far)); // other facing: not its twin
        // Both doors send a game event, but only one sound plays for the pair.
        assertEquals(List.of(class_5712.field_28168, class_5712.field_28168), w.heardEvents);
        assertEquals(List.of(class_3417.field_14541), w.sounds);
        p.method_5660(true); // sneaking closes just the one
        use(w, O, p);
        assertTrue(!open(w, O) && open(w, right));
        p.method_5660(false);
        cfg().doubleDoorsEnabled = false;
        // With the flag off, using the twin closes only it, so both end closed; using O then opens
        // O alone.
        use(w, right, p);
        assertFalse(open(w, O) || open(w, right));
        use(w, O, p);
        assertFalse(open(w, right));
        cfg().doubleDoorsEnabled = true; // no hand opens an iron door, alone or beside its twin
        // The false second argument gives a door that hand use does not open, as the asserts below
        // show.
        class_2323 iron = new class_2323("iron_door", false);
        w.method_8652(right, iron.method_9564().method_11657(class_2323.field_10941, class_2750.field_12586), 3);
        w.method_8652(O, iron.method_9564(), 3);
        use(w, O, p);
        assertFalse(open(w, O) || open(w, right));
        w.method_8652(O, door.method_9564(), 3);
        use(w, O, p);
        // A wooden door beside an iron twin opens alone, and the twin stays shut.
        assertTrue(open(w, O) && !open(w, right));
    }
}
