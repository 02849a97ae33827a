// Stand-in for the game's ItemStack: an item, a count, a damage value and NBT.
package net.minecraft;

import java.util.function.Consumer;

public class class_1799 {
    private final class_1792 item;
    private int count;
    private int damage;
    private class_2487 nbt;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public static class_1799 empty() {
        return new class_1799(null, 0);
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_31574(class_1792 other) {
        return !method_7960() && item == other;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public int method_7947() {
        return count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public int method_7919() {
        return damage;
    }

    /** Takes durability; a stack that reaches its item's limit breaks and tells the callback. */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        // Unlike the game, Unbreaking is ignored here.
        if (item.maxDamage <= 0 || entity instanceof class_1657 p && p.method_7337()) return;
        damage += amount;
        if (damage >= item.maxDamage) {
            count--;
            damage = 0;
            breakCallback.accept(entity);
        }
    }

    public class_2487 method_7969() {
        return nbt;
    }

    public class_2487 method_7948() {
        if (nbt == null) nbt = new class_2487();
        return nbt;
    }

    public void method_7978(class_1887 enchantment, int level) {
        if (!method_7948().method_10573("Enchantments", 9)) nbt.method_10566("Enchantments", new class_2499());
        class_2487 e = new class_2487();
        e.method_10582("id", enchantment.name);
        e.method_10569("lvl", level);
        nbt.method_10554("Enchantments", 10).add(e);
    }

    public class_2487 method_7953(class_2487 nbt) {
        nbt.method_10582("id", item == null ? "minecraft:air" : item.id.toString());
        // Count is written as an int and the NBT is not saved, unlike the game's byte "Count" and
        // "tag".
        nbt.method_10569("Count", count);
        return nbt;
    }

    public static class_1799 method_7915(class_2487 nbt) {
        return new class_1799(class_1792.REGISTRY.get(new class_2960(nbt.method_10558("id"))), nbt.method_10550("Count"));
    }

    public class_1799 method_7972() {
        // Copies even an empty stack, where the game returns its shared empty stack.
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.nbt = nbt == null ? null : nbt.method_10553();
        return copy;
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
