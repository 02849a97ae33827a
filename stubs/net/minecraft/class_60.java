// Stand-in for the game's LootManager: builds the given tables (fishing and piglin bartering always),
// firing Fabric's LootTableEvents.MODIFY for each as it is built.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableSource;

public class class_60 {
    private final Map<class_2960, class_52> tables = new HashMap<>();

    public class_60(class_3300 resourceManager, Map<class_2960, class_52.class_53> data) {
        Map<class_2960, class_52.class_53> all = new LinkedHashMap<>(data);
        all.putIfAbsent(class_39.field_353, new class_52.class_53());
        all.putIfAbsent(class_39.field_22402, new class_52.class_53());
        all.forEach((id, builder) -> {
            LootTableEvents.MODIFY.invoker().modifyLootTable(resourceManager, this, id, builder, LootTableSource.VANILLA);
            tables.put(id, builder.build());
        });
    }

    public class_52 method_367(class_2960 id) { return tables.getOrDefault(id, new class_52(List.of())); }
}
