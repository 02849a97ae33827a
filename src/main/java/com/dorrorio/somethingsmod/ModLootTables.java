/*
 * Hooks Fabric's loot-table MODIFY event and appends extra pools to two vanilla tables: the
 * fishing gameplay table and the piglin bartering table. Each added pool rolls once. It is gated
 * by an inline condition that reads a ModConfig flag when the loot is evaluated, not when the
 * table is built. That lets the config screen turn the extra drops on or off without the tables
 * being built again. The fishing pools also carry biome checks, so each catch can gain one extra
 * item from every pool whose biome check passes.
 */
package com.dorrorio.somethingsmod;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_1802;
import net.minecraft.class_1893;
import net.minecraft.class_1972;
import net.minecraft.class_205;
import net.minecraft.class_2090;
import net.minecraft.class_217;
import net.minecraft.class_2960;
import net.minecraft.class_39;
import net.minecraft.class_44;
import net.minecraft.class_47;
import net.minecraft.class_5341;
import net.minecraft.class_5342;
import net.minecraft.class_55;
import net.minecraft.class_5642;
import net.minecraft.class_77;
import net.minecraft.class_8551;

public class ModLootTables {
    /**
     * Identifier constants for the only two tables this class changes. They are compared with
     * equals against the id the event supplies.
     */
    private static final class_2960 FISHING_GAMEPLAY = class_39.field_353;
    private static final class_2960 PIGLIN_BARTERING = class_39.field_22402;

    /**
     * Registers one listener. Call this once during setup, because each call adds another
     * listener, and every listener appends its own copy of the pools.
     */
    public static void register() {
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
            
            // The existing pools of the fishing table are left alone. The pools below are added
            // beside them, so a catch can yield the normal item plus extras.
            if (FISHING_GAMEPLAY.equals(id)) {
                // Extra pools only apply while the fishing feature is enabled
                class_5341.class_210 fishingCondition = () -> new class_5341() {
                    @Override
                    public class_5342 method_29325() { return class_217.field_25245; }
                    @Override
                    public boolean test(class_47 context) {
                        // The flag is read on every evaluation. That is why a toggle on
                        // ConfigScreen takes effect on the next catch without rebuilding the
                        // table. One builder is reused by all five fishing pools, so they all
                        // follow the same flag.
                        return ModConfig.getInstance().fishingEnabled;
                    }
                };

                // Jungle biomes
                class_8551.class_8552 jungleCondition = class_205.method_884(class_2090.class_2091.method_22484().method_9024(class_1972.field_9417))
                    .method_893(class_205.method_884(class_2090.class_2091.method_22484().method_9024(class_1972.field_9440)))
                    .method_893(class_205.method_884(class_2090.class_2091.method_22484().method_9024(class_1972.field_35118)));
                // Rolls once when both the flag check and the jungle check pass. The method_437
                // weights are 10, 10, 10 and 1, a total of 31, so the last entry comes up about 1
                // time in 31 and each of the others 10 in 31. The jungle check ORs three biome
                // checks through method_893.
                class_55.class_56 junglePool = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_356(fishingCondition).method_356(jungleCondition)
                        .method_351(class_77.method_411(class_1802.field_8648).method_437(10)).method_351(class_77.method_411(class_1802.field_8116).method_437(10))
                        .method_351(class_77.method_411(class_1802.field_8497).method_437(10)).method_351(class_77.method_411(class_1802.field_41950).method_437(1));
                tableBuilder.method_336(junglePool);

                // Swamp biomes
                class_8551.class_8552 swampCondition = class_205.method_884(class_2090.class_2091.method_22484().method_9024(class_1972.field_9471))
                    .method_893(class_205.method_884(class_2090.class_2091.method_22484().method_9024(class_1972.field_38748)));
                // Weights 20 and 5 sum to 25, so the first item is chosen 80% of the time and the
                // second 20%. The swamp check ORs two biome checks.
                class_55.class_56 swampPool = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_356(fishingCondition).method_356(swampCondition)
                        .method_351(class_77.method_411(class_1802.field_8777).method_437(20)).method_351(class_77.method_411(class_1802.field_8606).method_437(5));
                tableBuilder.method_336(swampPool);

                // Snowy biomes
                class_8551.class_8552 snowCondition = class_205.method_884(class_2090.class_2091.method_22484().method_9024(class_1972.field_35117))
                    .method_893(class_205.method_884(class_2090.class_2091.method_22484().method_9024(class_1972.field_9453)))
                    .method_893(class_205.method_884(class_2090.class_2091.method_22484().method_9024(class_1972.field_9435)))
                    .method_893(class_205.method_884(class_2090.class_2091.method_22484().method_9024(class_1972.field_9463)))
                    .method_893(class_205.method_884(class_2090.class_2091.method_22484().method_9024(class_1972.field_9454)))
                    .method_893(class_205.method_884(class_2090.class_2091.method_22484().method_9024(class_1972.field_34472)));
                // Weights 5, 2 and 1 sum to 8, so the third entry appears 1 time in 8. Only that
                // entry carries the extra function, which adds class_1893.field_9122 at a fixed
                // level of 1.0. The snow check ORs six biome checks.
                class_55.class_56 snowPool = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_356(fishingCondition).method_356(snowCondition)
                        .method_351(class_77.method_411(class_1802.field_8081).method_437(5)).method_351(class_77.method_411(class_1802.field_8178).method_437(2))
                        .method_351(class_77.method_411(class_1802.field_8370).method_437(1)
                            .method_438(new class_5642.class_6158().method_35539(class_1893.field_9122, class_44.method_32448(1.0F))));
                tableBuilder.method_336(snowPool);

                // Cave biomes
                class_8551.class_8552 caveCondition = class_205.method_884(class_2090.class_2091.method_22484().method_9024(class_1972.field_29218))
                    .method_893(class_205.method_884(class_2090.class_2091.method_22484().method_9024(class_1972.field_28107)))
                    .method_893(class_205.method_884(class_2090.class_2091.method_22484().method_9024(class_1972.field_37543)));
                // Weights 8, 5 and 3 sum to 16, giving 50%, 31.25% and 18.75% per roll. The cave
                // check ORs three biome checks.
                class_55.class_56 cavePool = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_356(fishingCondition).method_356(caveCondition)
                        .method_351(class_77.method_411(class_1802.field_28410).method_437(8))
                        .method_351(class_77.method_411(class_1802.field_8397).method_437(5))
                        .method_351(class_77.method_411(class_1802.field_27063).method_437(3));
                tableBuilder.method_336(cavePool);

                // Mushroom Fields
                class_55.class_56 mushroomPool = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_356(fishingCondition)
                        .method_356(class_205.method_884(class_2090.class_2091.method_22484().method_9024(class_1972.field_9462)))
                        .method_351(class_77.method_411(class_1802.field_8610).method_437(1))
                        .method_351(class_77.method_411(class_1802.field_8711).method_437(5));
                // Unlike the other fishing pools, the mushroom pool's biome check covers a single
                // biome with no OR chain. Its weights 1 and 5 make the first item come up 1 time
                // in 6.
                tableBuilder.method_336(mushroomPool);
            }

            // Gets its own condition object tied to goldenPiglinAuthorityEnabled, separate from
            // the fishing flag. This pool has no biome check.
            if (PIGLIN_BARTERING.equals(id)) {
                class_5341.class_210 piglinCondition = () -> new class_5341() {
                    @Override
                    public class_5342 method_29325() { return class_217.field_25245; }
                    @Override
                    public boolean test(class_47 context) {
                        // Read on each barter rather than at registration, so toggling on
                        // ConfigScreen changes the next trade.
                        return ModConfig.getInstance().goldenPiglinAuthorityEnabled;
                    }
                };
                
                // When the flag is on, each barter gains one roll from this pool on top of the
                // normal result. The weights 5, 5, 2 and 20 sum to 32, so the last entry is chosen
                // 20 in 32 (62.5%) and the third 2 in 32 (6.25%).
                class_55.class_56 bonusPool = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_356(piglinCondition)
                        .method_351(class_77.method_411(class_1802.field_8634).method_437(5))
                        .method_351(class_77.method_411(class_1802.field_8281).method_437(5))
                        .method_351(class_77.method_411(class_1802.field_8463).method_437(2))
                        .method_351(class_77.method_411(class_1802.field_8162).method_437(20));
                tableBuilder.method_336(bonusPool);
            }
        });
    }
}
