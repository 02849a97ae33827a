// Stand-in for the game's HungerManager.
package net.minecraft;

public class class_1702 {
    private int foodLevel = 20;
    /**
     * Starts at 0, unlike the game's 5.
     */
    private float saturation;

    public void method_7585(int food, float saturationModifier) {
        foodLevel = Math.min(foodLevel + food, 20);
        saturation = Math.min(saturation + food * saturationModifier * 2, foodLevel);
    }

    public int method_7586() {
        return foodLevel;
    }

    public void method_7580(int foodLevel) {
        this.foodLevel = foodLevel;
    }
}
