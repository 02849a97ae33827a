// Stand-in for the game's CandleBlock: a candle, with the item that places it and the candle cake
// that it makes of an uneaten cake.
package net.minecraft;

public class class_5544 extends class_2248 {
    public final class_1792 item;
    public final class_2248 cake;

    public class_5544(String name) {
        super(name);
        item = new class_1792(name, 64, 0);
        cake = new class_2248(name + "_cake");
        BY_ITEM.put(item, this);
    }
}
