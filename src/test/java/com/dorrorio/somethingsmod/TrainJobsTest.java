/*
 * Tests the locomotive and coupling features on carts in test worlds. The features covered are a
 * nine-slot fuel menu, chain links made between carts and cut with a stick, the spring pull and
 * mob hits of linked carts, links rebuilt from saved UUIDs, and the chain the cart renderer draws.
 * Links are read and set through LocoDuck. Each test ends by turning locomotiveEnabled off to show
 * which behavior stops and which stays.
 */
package com.dorrorio.somethingsmod;

import static org.junit.jupiter.api.Assertions.*;

import com.dorrorio.somethingsmod.util.LocoDuck;
import com.dorrorio.somethingsmod.util.TrainNbtDuck;
import java.util.List;
import net.minecraft.*;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class TrainJobsTest extends ModTest {
    static final class_1268 MAIN = class_1268.field_5808;

    /**
     * Casts an entity to LocoDuck; an entity whose class lacks the interface throws
     * ClassCastException.
     */
    static LocoDuck d(class_1297 e) { return (LocoDuck) e; }

    /**
     * Sets both ends of a link, so tests can skip the chain-item steps.
     */
    static void link(class_1688 child, class_1688 parent) {
        d(child).setParent(parent);
        d(parent).setChild(child);
    }

    /**
     * Gives the latest message, or an empty string, so contains checks are false when nothing was
     * said.
     */
    static String last(class_1657 p) { return p.messages.isEmpty() ? "" : p.messages.get(p.messages.size() - 1); }

    static void hold(class_1657 p, class_1792 item, int n) { p.method_5673(class_1304.field_6173, new class_1799(item, n)); }

    static void block(class_1937 w, int x, int y, class_2680 s) { w.method_8501(new class_2338(x, y, 0), s); }

    /** A plain cart at 0.3 on a powered rail over gravel, after one world tick. */
    static class_1688 poweredRun() {
        class_3218 w = world();
        block(w, 0, 0, class_2246.field_10255.method_9564());
        block(w, 0, 1, class_2246.field_10425.method_9564().method_11657(class_2442.field_11364, true));
        class_1688 c = spawn(w, class_1688.TYPE, 0.5, 1, 0.5);
        // The starting x speed of 0.3 is used in the expected values in the locomotive test.
        c.method_18800(0.3, 0, 0);
        w.method_18765();
        return c;
    }

    @Test
    void locomotiveBurnsFuelFromItsMenu() {
        class_3218 w = world();
        // A six-block row from x -2 to 3, so the cart and both players stand on it.
        for (int x = -2; x < 4; x++) {
            block(w, x, 0, class_2246.field_10255.method_9564());
            block(w, x, 1, class_2246.field_10167.method_9564());
        }
        class_1696 cart = spawn(w, class_1696.TYPE, 0.5, 1, 0.5);
        class_1657 p = player(w, -1.5, 1, 0.5);
        // A first use with no fuel only sends the message checked next.
        p.method_7287(cart, MAIN);
        assertTrue(last(p).contains("Нет топлива"));
        // With method_5660 true, the same use opens the menu, read through field_7512.
        p.method_5660(true);
        p.method_7287(cart, MAIN);
        class_1263 inv = ((class_1716) p.field_7512).inventory;
        assertEquals(9, inv.method_5439());
        // Three fuel items: starting the engine takes one, leaving 2, and sets field_7739 to 3600.
        inv.method_5447(0, new class_1799(class_1802.field_8713, 3));
        p.method_5660(false);
        p.method_7287(cart, MAIN);
        assertTrue(last(p).contains("Двигатель запущен"));
        assertEquals(3600, cart.field_7739);
        assertEquals(2, inv.method_5438(0).method_7947());
        assertEquals(2.0, cart.field_7737, 1e-9);
        assertEquals(0.0, cart.field_7736, 1e-9);
        cart.field_7739 = 2; // two ticks of fuel: slot 0 refuels it before the push stops, the push grows on gravel
        w.method_18765();
        w.method_18765();
        // After the two ticks the refuel takes a second item, leaving 1, and field_7737 grows from
        // 2.0 to 2.2 * 1.1 = 2.42.
        assertEquals(3600, cart.field_7739);
        assertEquals(1, inv.method_5438(0).method_7947());
        assertEquals(2.2 * 1.1, cart.field_7737, 1e-9);
        class_1688 fast = poweredRun();
        assertEquals(0.5, fast.method_7504());
        // Expected x speed is 0.3 * 1.05 + 0.06 = 0.375, times 0.98, giving 0.3675.
        assertEquals((0.3 * 1.05 + 0.06) * 0.98, fast.method_18798().field_1352, 1e-9);

        // Five items go in slot 3, so the save round trip covers more than slot 0.
        inv.method_5447(3, new class_1799(class_1802.field_8620, 5));
        class_2487 nbt = new class_2487();
        // The cart is written to NBT and read into a new cart in a fresh world; the menu contents
        // must carry over.
        cart.method_5662(nbt);
        class_3218 w2 = world();
        class_1696 loaded = class_1696.TYPE.method_5883(w2);
        loaded.method_5651(nbt);
        w2.method_8649(loaded);
        class_1657 p2 = player(w2, 0, 1, 0);
        p2.method_5660(true);
        p2.method_7287(loaded, MAIN);
        class_1799 kept = ((class_1716) p2.field_7512).inventory.method_5438(0);
        assertEquals(class_1802.field_8713, kept.method_7909());
        assertEquals(1, kept.method_7947());
        assertEquals(5, ((class_1716) p2.field_7512).inventory.method_5438(3).method_7947());
        p2.method_7324(loaded); // broken, the cart drops what it holds
        assertTrue(loaded.method_31481());
        // The list order shows the drops go slot by slot: the slot 0 fuel first, then the slot 3
        // items.
        assertEquals(List.of(class_1802.field_8713, class_1802.field_8620), w2.entities.stream().filter(e -> e instanceof class_1542).map(e -> ((class_1542) e).method_6983().method_7909()).toList());

        ModConfig.getInstance().locomotiveEnabled = false;
        // With the flag off, no menu opens and the cart falls back to 0.4 and to the plain
        // powered-rail speed.
        class_1657 p3 = player(w, -1.5, 1, 0.5);
        p3.method_5660(true);
        p3.method_7287(cart, MAIN);
        assertNull(p3.field_7512);
        assertEquals(0.4, cart.method_7504());
        // 0.36 * 0.98 = 0.3528, against 0.3675 with the flag on.
        assertEquals(0.36 * 0.98, poweredRun().method_18798().field_1352, 1e-9);
    }

    @Test
    void chainCouplesCartsAndStickCutsThem() {
        class_3218 w = world();
        // a, b and c stand 2 apart along x; far is at x 9, 5 past c.
        class_1688 a = spawn(w, class_1688.TYPE, 0, 0, 0), b = spawn(w, class_1688.TYPE, 2, 0, 0);
        class_1688 c = spawn(w, class_1688.TYPE, 4, 0, 0), far = spawn(w, class_1688.TYPE, 9, 0, 0);
        class_1657 p = player(w, 2, 0, 1);
        hold(p, class_1802.field_23983, 5);
        p.method_7287(a, MAIN);
        // The first chain use picks a; a second use on a cancels the pick.
        assertTrue(last(p).contains("Хвост выбран"));
        p.method_7287(a, MAIN);
        assertTrue(last(p).contains("отменена"));
        p.method_7287(a, MAIN);
        // a is picked again, and far is refused with a distance message.
        p.method_7287(far, MAIN);
        assertTrue(last(p).contains("далеко"));
        // The cart picked first becomes the parent, and one chain is spent from the stack of five.
        p.method_7287(b, MAIN);
        assertSame(a, d(b).getParent());
        assertSame(b, d(a).getChild());
        assertEquals(4, p.method_6047().method_7947());
        p.method_31549().field_7477 = true; // creative keeps the chain
        // b is picked, then c, so c hangs behind b.
        p.method_7287(b, MAIN);
        p.method_7287(c, MAIN);
        assertSame(b, d(c).getParent());
        assertSame(c, d(b).getChild());
        assertEquals(4, p.method_6047().method_7947());

        hold(p, class_1802.field_8600, 1);
        // The stick on the middle cart b cuts both of its links, and exactly one chain item entity
        // is left in the world.
        p.method_7287(b, MAIN);
        assertTrue(last(p).contains("отцеплен"));
        assertNull(d(a).getChild());
        assertNull(d(b).getParent());
        assertNull(d(b).getChild());
        assertNull(d(c).getParent());
        assertEquals(1, w.entities.stream().filter(e -> e instanceof class_1542 i && i.method_6983().method_7909() == class_1802.field_23983).count());

        ModConfig.getInstance().locomotiveEnabled = false;
        hold(p, class_1802.field_23983, 5);
        // With the flag off, chain uses link nothing and send no message, so the message count
        // stays the same.
        int said = p.messages.size();
        p.method_7287(a, MAIN);
        p.method_7287(b, MAIN);
        assertNull(d(b).getParent());
        assertEquals(said, p.messages.size());
    }

    @Test
    void linkedCartsPullAndHit() {
        class_3218 w = world();
        class_1688 a = spawn(w, class_1688.TYPE, 0, 0, 0), b = spawn(w, class_1688.TYPE, 3, 0, 0);
        link(b, a);
        w.method_18765(); // 3 apart: spring (3 - 1.4) * 0.4 toward the parent, a fifth back on it
        // The pull is (3 - 1.4) * 0.4 = 0.64 toward negative x, damped to -0.6272; a gets a fifth
        // of it, 0.128, toward b.
        assertEquals(-0.64 * 0.98, b.method_18798().field_1352, 1e-9);
        assertEquals(0.128, a.method_18798().field_1352, 1e-9);

        // Once a is removed, the next tick clears both link ends and b's saved parent UUID.
        a.method_31472();
        w.method_18765();
        assertNull(d(a).getChild());
        assertNull(d(b).getParent());
        assertNull(((TrainNbtDuck) b).somethingsmod$getSavedParentUuid());

        // cart carries a rider and moves at 0.5 toward mob, one block ahead; other sits off that
        // line at z 0.5.
        class_1688 cart = spawn(w, class_1688.TYPE, 10, 0, 0), other = spawn(w, class_1688.TYPE, 11, 0, 0.5);
        class_1308 mob = spawn(w, class_1299.field_6051, 11, 0, 0), rider = spawn(w, class_1299.field_6051, 10.5, 0, 0);
        rider.method_5873(cart, true);
        cart.method_18800(0.5, 0, 0);
        w.method_18765();
        // The damage is 4, so the mob drops from 20 to 16.
        assertEquals(16, mob.method_6032(), 1e-6); // 2 + 4 * 0.5
        assertEquals(0.5, mob.method_18798().field_1352, 1e-9); // half the unit direction, and 0.2 up
        assertEquals(0.2, mob.method_18798().field_1351, 1e-9);
        // The rider takes no damage and other is not pushed.
        assertEquals(20, rider.method_6032());
        assertEquals(0, other.method_18798().method_1027());

        ModConfig.getInstance().locomotiveEnabled = false;
        // With the flag off, the new link from e to c gives no pull, and the moving cart no longer
        // hurts the mob.
        class_1688 c = spawn(w, class_1688.TYPE, 20, 0, 0), e = spawn(w, class_1688.TYPE, 23, 0, 0);
        link(e, c);
        cart.method_18800(0.5, 0, 0);
        mob.method_5814(cart.method_23317() + 1, 0, 0);
        w.method_18765();
        assertEquals(0, e.method_18798().method_1027());
        assertEquals(16, mob.method_6032(), 1e-6);
    }

    @Test
    void linksComeBackAfterSaveAndLoad() {
        class_3218 w = world();
        // The carts are 1.4 apart, the rest length shown by the pull test.
        class_1688 a = spawn(w, class_1696.TYPE, 0, 0, 0), b = spawn(w, class_1688.TYPE, 1.4, 0, 0);
        link(b, a);
        class_2487 na = new class_2487(), nb = new class_2487();
        a.method_5662(na);
        b.method_5662(nb);
        // Each side saves the other's UUID under its own key.
        assertEquals(b.method_5667(), na.method_25926("TrainChildUUID"));
        assertEquals(a.method_5667(), nb.method_25926("TrainParentUUID"));
        // The same saved data is loaded once with the flag on and once with it off.
        for (boolean on : new boolean[] {true, false}) {
            ModConfig.getInstance().locomotiveEnabled = on;
            class_3218 w2 = world();
            class_1688 a2 = class_1696.TYPE.method_5883(w2), b2 = class_1688.TYPE.method_5883(w2);
            a2.method_5651(na);
            b2.method_5651(nb);
            w2.method_8649(a2);
            w2.method_8649(b2);
            // The links stay empty for five ticks; on the sixth they are found by UUID when the
            // flag is on, and stay null when it is off.
            for (int t = 0; t < 5; t++) w2.method_18765();
            assertNull(d(b2).getParent());
            w2.method_18765();
            assertSame(on ? a2 : null, d(b2).getParent());
            assertSame(on ? b2 : null, d(a2).getChild());
        }
    }

    @Test
    void chainDrawnTowardTheParent() {
        class_1937 w = new class_1937(true, 42);
        class_1688 a = spawn(w, class_1688.TYPE, 2, 0, 0), b = spawn(w, class_1688.TYPE, 0, 0, 0);
        // The draws list records each block render call, so the test can count and inspect them.
        List<class_776.Draw> draws = class_310.method_1551().method_1541().draws;
        class_925 renderer = new class_925(new class_5617.class_5618());
        class_4587 m = new class_4587();
        draws.clear();
        // A cart with no link draws no chain.
        renderer.method_4063(a, 0, 1, m, null, 15);
        assertTrue(draws.isEmpty());
        link(b, a);
        // b sits at x 0 and its parent a at x 2; rendering b gives four chain-block draws.
        renderer.method_4063(b, 0, 1, m, null, 15);
        assertEquals(4, draws.size());
        // The matrix stack is back at depth 1, so each push during rendering was popped.
        assertEquals(1, m.depth());
        for (class_776.Draw dr : draws) {
            assertEquals(class_2246.field_23985.method_9564(), dr.state());
            // Each block's center, mapped by its matrix, must lie between the carts (x from 0.3 to
            // 1.7 across the 0 to 2 gap) and on the z 0 line.
            Vector3f mid = dr.matrix().transformPosition(new Vector3f(0.5f, 0.5f, 0.5f));
            assertTrue(mid.x > 0.3 && mid.x < 1.7 && Math.abs(mid.z) < 1e-4, mid.toString());
        }
        // The renderer reads no toggle: a link already made is still drawn.
        ModConfig.getInstance().locomotiveEnabled = false;
        draws.clear();
        renderer.method_4063(b, 0, 1, m, null, 15);
        assertEquals(4, draws.size());
        // Once the parent is removed, b draws nothing and the stack still ends at depth 1.
        a.method_31472();
        draws.clear();
        renderer.method_4063(b, 0, 1, m, null, 15);
        assertTrue(draws.isEmpty());
        assertEquals(1, m.depth());
    }
}
