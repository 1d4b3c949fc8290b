// Stand-in for a player's food level and saturation, which eating adds to.
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel;
    private float saturationLevel;

    public void eat(FoodProperties food) {
        foodLevel += food.nutrition();
        saturationLevel += food.saturation();
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public float getSaturationLevel() {
        return saturationLevel;
    }
}
