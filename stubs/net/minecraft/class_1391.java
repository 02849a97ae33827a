// Stand-in for the game's TemptGoal: a mob follows a player holding one of its items.
package net.minecraft;

public class class_1391 extends class_1352 {
    public final class_1308 mob;
    public final double speed;
    public final class_1856 food;

    public class_1391(class_1308 mob, double speed, class_1856 food, boolean canBeScared) {
        this.mob = mob;
        this.speed = speed;
        this.food = food;
    }
}
