// Stand-in for the game's CakeBlock: seven bites, eaten by a player who can eat; a candle used on
// an uneaten cake is put on it.
package net.minecraft;

public class class_2272 extends class_2248 {
    public static final class_2769<Integer> field_10739 = new class_2769<>("bites", 0);

    public class_2272(String name) {
        super(name, field_10739);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 stack = player.method_5998(hand);
        if (state.method_11654(field_10739) == 0 && method_9503(stack.method_7909()) instanceof class_5544 candle) {
            if (!player.method_7337()) stack.method_7934(1);
            world.method_8652(pos, candle.cake.method_9564(), 3);
            return class_1269.field_5812;
        }
        if (!player.method_7332(false)) return class_1269.field_5811;
        player.method_7281(class_3468.field_15369);
        player.method_7344().method_7585(2, 0.1F);
        int bites = state.method_11654(field_10739);
        world.method_33596(player, class_5712.field_28735, pos);
        if (bites < 6) world.method_8652(pos, state.method_11657(field_10739, bites + 1), 3);
        else world.method_8650(pos, false);
        return class_1269.field_5812;
    }
}
