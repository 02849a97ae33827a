// Stand-in for the game's PassiveEntity: a breeding age, negative while young.
package net.minecraft;

public class class_1296 extends class_1308 {
    private int breedingAge;

    public class_1296(class_1299<? extends class_1296> type, class_1937 world) {
        super(type, world);
    }

    public int method_5618() {
        return breedingAge;
    }

    public void method_5614(int age) {
        breedingAge = age;
    }
}
