// Stand-in for the game's PlayerEntity: abilities, inventory, hunger, stats, messages, interaction.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalInt;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;

public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661(this);
    private final class_1702 hunger = new class_1702();
    public final Map<class_2960, Integer> stats = new HashMap<>();
    public final List<String> messages = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public class_1703 field_7512;

    public class_1657(class_1299<? extends class_1657> type, class_1937 world) {
        super(type, world);
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public boolean method_7337() {
        return abilities.field_7477;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1702 method_7344() {
        return hunger;
    }

    public boolean method_7332(boolean ignoreHunger) {
        // Unlike the game, invulnerable players cannot eat when full here.
        return ignoreHunger || hunger.method_7586() < 20;
    }

    public void method_7281(class_2960 stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message.method_10851());
    }

    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 drop = new class_1542(world, method_23317(), method_23318(), method_23321(), stack);
        world.method_8649(drop);
        return drop;
    }

    public float method_7351(class_2680 block) {
        // Fixed at 1 here; the game's speed depends on tool, effects and footing.
        return 1.0F;
    }

    public OptionalInt method_17355(class_3908 factory) {
        field_7512 = factory.createMenu(1, inventory, this);
        // Sync id always 1 here; the game counts ids up.
        return OptionalInt.of(1);
    }

    /** Using an entity: the entity's own interaction. */
    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        return entity.method_5688(this, hand);
    }

    /** Attacking: Fabric's callback first; unless it answers otherwise, the hit lands. */
    public void method_7324(class_1297 target) {
        class_1269 result = AttackEntityCallback.EVENT.invoker().interact(this, world, class_1268.field_5808, target, null);
        // Damage fixed at 1 here; the game uses the attack damage attribute.
        if (result == class_1269.field_5811) target.method_5643(method_48923().method_48802(this), 1.0F);
    }

    @Override
    public class_1799 method_18866(class_1937 world, class_1799 stack) {
        hunger.method_7585(stack.method_7909().food, 0.6F);
        return super.method_18866(world, stack);
    }
}
