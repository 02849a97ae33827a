// Stand-in for the game's ServerWorld: entities by UUID, particles, game event listeners, scheduled block ticks and the world tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_3218 extends class_1937 {
    public record ScheduledTick(class_2338 pos, class_2248 block, long time) {
    }

    public final List<class_5712> heardEvents = new ArrayList<>();
    public final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    public int particles;
    public long time;

    public class_3218(long seed) {
        super(false, seed);
    }

    public class_1297 method_14190(UUID uuid) {
        for (class_1297 e : entities) if (e.method_5667().equals(uuid)) return e;
        return null;
    }

    public <T> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles += count;
        return count;
    }

    @Override
    public void method_32888(class_5712 event, class_243 emitterPos, class_5712.class_7397 emitter) {
        heardEvents.add(event);
    }

    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        // A tick already pending for the block there is not scheduled twice.
        if (scheduledTicks.stream().noneMatch(t -> t.time() > time && t.pos().equals(pos) && t.block() == block)) scheduledTicks.add(new ScheduledTick(pos, block, time + delay));
    }

    /** One world tick: due block ticks run, every entity ticks, removed entities leave the world. */
    public void method_18765() {
        time++;
        for (ScheduledTick t : List.copyOf(scheduledTicks)) {
            if (t.time() > time) continue;
            scheduledTicks.remove(t);
            class_2680 state = method_8320(t.pos());
            if (state.method_27852(t.block())) t.block().method_9588(state, this, t.pos(), field_9229);
        }
        for (class_1297 e : List.copyOf(entities)) e.method_5773();
        entities.removeIf(class_1297::method_31481);
    }
}
