// Stand-in for the game's PiglinBrain: piglins stay calm at an entity wearing a piece of gold armour.
package net.minecraft;

import java.util.List;

public class class_4838 {
    private static final List<class_1792> GOLD = List.of(class_1802.field_8862, class_1802.field_8678, class_1802.field_8416, class_1802.field_8753);

    public static boolean method_24719(class_1309 entity) {
        for (class_1304 slot : List.of(class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166))
            if (GOLD.stream().anyMatch(entity.method_6118(slot)::method_31574)) return true;
        return false;
    }
}
