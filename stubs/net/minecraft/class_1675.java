// Stand-in for the game's ProjectileUtil.
package net.minecraft;

import java.util.function.Predicate;

public class class_1675 {
    /** The nearest entity in the box, other than the shooter, whose box the segment crosses within the squared distance. */
    public static class_3966 method_18075(class_1297 shooter, class_243 start, class_243 end, class_238 box, Predicate<class_1297> predicate, double maxSqDistance) {
        class_3966 best = null;
        double bestSq = maxSqDistance;
        for (class_1297 e : shooter.method_37908().method_8335(shooter, box)) {
            if (!predicate.test(e)) continue;
            var hit = e.method_5829().method_992(start, end);
            if (hit.isPresent() && start.method_1025(hit.get()) < bestSq) {
                bestSq = start.method_1025(hit.get());
                best = new class_3966(e, hit.get());
            }
        }
        return best;
    }
}
