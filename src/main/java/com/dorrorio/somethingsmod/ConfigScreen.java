/*
 * Builds a settings screen with one on/off button for each of 28 ModConfig flags, laid out in two
 * columns, plus ALL ON, ALL OFF and Save & Close buttons. Each toggle reads its label from the
 * shared config object when method_25426 runs. Its callback flips that one field and relabels only
 * that button. Toggling only edits the config in memory. ModConfig.save() runs only from the bulk
 * buttons, Save & Close and method_25419, and the last two then open parent. The bulk buttons
 * rebuild the whole screen instead, because their change touches every flag at once.
 */
package com.dorrorio.somethingsmod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7919;

@Environment(EnvType.CLIENT)
public class ConfigScreen extends class_437 {

    /**
     * The screen to go back to. Save & Close and method_25419 open it, and the bulk buttons hand
     * it to the fresh ConfigScreen they create, so a rebuilt screen still returns to the same
     * place.
     */
    private final class_437 parent;
    /**
     * Fetched once in the constructor. Every toggle callback and setAllConfigValues writes through
     * this reference. The loot conditions in ModLootTables call ModConfig.getInstance() again on
     * each test, so they see whatever that call returns at that moment.
     */
    private final ModConfig config;
    /**
     * Keeps the Flesh to Leather toggle as returned by method_37063, assigned in method_25426.
     */
    private class_4185 fleshToLeatherBtn;

    /**
     * The string passed to super is this screen's title text. Nothing is built here: the buttons
     * are created in method_25426, which reads config as it stands when that method runs.
     */
    public ConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Some Things Mod Config"));
        this.parent = parent;
        this.config = ModConfig.getInstance();
    }

    @Override
    protected void method_25426() {
        // Row position for the toggle grid. It starts at 25 and grows by 24 after each of the
        // first 13 rows, so row 14 sits at 25 + 13 × 24 = 337. A final +32 puts Save & Close at
        // 369.
        int yOffset = 25;
        // Both columns hang off half of field_22789. Each toggle is given 150 as its first size
        // value, so col1 covers half−155 to half−5 and col2 covers half+5 to half+155. That leaves
        // a 10-unit gap centered on the midpoint.
        int col1 = this.field_22789 / 2 - 155;
        int col2 = this.field_22789 / 2 + 5;
        // The bulk buttons are given 60 as their first size value, so they span half−220 to
        // half−160. That keeps them 5 units left of col1. Their y values, 157 and 193, are fixed
        // rather than taken from yOffset, so they stay beside the same toggle rows however the
        // grid is changed.
        int sideBtnX = this.field_22789 / 2 - 220;
        // The toggle labels were baked in when method_25426 ran, so after setAllConfigValues
        // changes every field, the labels would be stale. A new ConfigScreen over the same parent
        // is opened so every label is rebuilt from the updated config.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("ALL ON"), button -> {
            setAllConfigValues(true);
            this.field_22787.method_1507(new ConfigScreen(parent)); // Refresh UI
        }).method_46434(sideBtnX, 157, 60, 20).method_46431());

        // Same flow as ALL ON, with false. setAllConfigValues has already saved before the screen
        // is replaced.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("ALL OFF"), button -> {
            setAllConfigValues(false);
            this.field_22787.method_1507(new ConfigScreen(parent)); // Refresh UI
        }).method_46434(sideBtnX, 193, 60, 20).method_46431());

        // Pattern shared by all 28 toggles: the initial label shows the field's current value. The
        // callback flips the field first and then builds the label from the new value, so text and
        // field stay in step. Changing a label means editing both string literals. No save happens
        // here.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Spyglass Highlighting: " + (config.spyglassEnabled ? "ON" : "OFF")), button -> {
            config.spyglassEnabled = !config.spyglassEnabled;
            button.method_25355(class_2561.method_43470("Spyglass Highlighting: " + (config.spyglassEnabled ? "ON" : "OFF")));
        }).method_46434(col1, yOffset, 150, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Torch Sets Fire: " + (config.torchFireEnabled ? "ON" : "OFF")), button -> {
            config.torchFireEnabled = !config.torchFireEnabled;
            button.method_25355(class_2561.method_43470("Torch Sets Fire: " + (config.torchFireEnabled ? "ON" : "OFF")));
        }).method_46434(col2, yOffset, 150, 20).method_46431());
        // The pair above shares one y value. The step of 24 leaves a 4-unit gap between rows,
        // given the 20 passed as each button's second size value.
        yOffset += 24;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Fast Cobweb Mining: " + (config.spiderWebEnabled ? "ON" : "OFF")), button -> {
            config.spiderWebEnabled = !config.spiderWebEnabled;
            button.method_25355(class_2561.method_43470("Fast Cobweb Mining: " + (config.spiderWebEnabled ? "ON" : "OFF")));
        }).method_46434(col1, yOffset, 150, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Fishing Mechanics: " + (config.fishingEnabled ? "ON" : "OFF")), button -> {
            config.fishingEnabled = !config.fishingEnabled;
            button.method_25355(class_2561.method_43470("Fishing Mechanics: " + (config.fishingEnabled ? "ON" : "OFF")));
        }).method_46434(col2, yOffset, 150, 20).method_46431());
        yOffset += 24;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Chainmail Speed: " + (config.chainmailSpeedEnabled ? "ON" : "OFF")), button -> {
            config.chainmailSpeedEnabled = !config.chainmailSpeedEnabled;
            button.method_25355(class_2561.method_43470("Chainmail Speed: " + (config.chainmailSpeedEnabled ? "ON" : "OFF")));
        }).method_46434(col1, yOffset, 150, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Locomotive & Trains: " + (config.locomotiveEnabled ? "ON" : "OFF")), button -> {
            config.locomotiveEnabled = !config.locomotiveEnabled;
            button.method_25355(class_2561.method_43470("Locomotive & Trains: " + (config.locomotiveEnabled ? "ON" : "OFF")));
        }).method_46434(col2, yOffset, 150, 20).method_46431());
        yOffset += 24;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Snowball Extinguish: " + (config.snowballExtinguishEnabled ? "ON" : "OFF")), button -> {
            config.snowballExtinguishEnabled = !config.snowballExtinguishEnabled;
            button.method_25355(class_2561.method_43470("Snowball Extinguish: " + (config.snowballExtinguishEnabled ? "ON" : "OFF")));
        }).method_46434(col1, yOffset, 150, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Stew Stacking: " + (config.stewStackingEnabled ? "ON" : "OFF")), button -> {
            config.stewStackingEnabled = !config.stewStackingEnabled;
            button.method_25355(class_2561.method_43470("Stew Stacking: " + (config.stewStackingEnabled ? "ON" : "OFF")));
        }).method_46434(col2, yOffset, 150, 20).method_46431());
        yOffset += 24;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Bane Slowness: " + (config.baneSlownessEnabled ? "ON" : "OFF")), button -> {
            config.baneSlownessEnabled = !config.baneSlownessEnabled;
            button.method_25355(class_2561.method_43470("Bane Slowness: " + (config.baneSlownessEnabled ? "ON" : "OFF")));
        }).method_46434(col1, yOffset, 150, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Custom Food Effects: " + (config.foodEffectsEnabled ? "ON" : "OFF")), button -> {
            config.foodEffectsEnabled = !config.foodEffectsEnabled;
            button.method_25355(class_2561.method_43470("Custom Food Effects: " + (config.foodEffectsEnabled ? "ON" : "OFF")));
        }).method_46434(col2, yOffset, 150, 20).method_46431());
        yOffset += 24;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Anvil Crushing: " + (config.anvilCrushingEnabled ? "ON" : "OFF")), button -> {
            config.anvilCrushingEnabled = !config.anvilCrushingEnabled;
            button.method_25355(class_2561.method_43470("Anvil Crushing: " + (config.anvilCrushingEnabled ? "ON" : "OFF")));
        }).method_46434(col1, yOffset, 150, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Leather Stealth: " + (config.leatherStealthEnabled ? "ON" : "OFF")), button -> {
            config.leatherStealthEnabled = !config.leatherStealthEnabled;
            button.method_25355(class_2561.method_43470("Leather Stealth: " + (config.leatherStealthEnabled ? "ON" : "OFF")));
        }).method_46434(col2, yOffset, 150, 20).method_46431());
        yOffset += 24;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("No 'Too Expensive': " + (config.removeTooExpensiveEnabled ? "ON" : "OFF")), button -> {
            config.removeTooExpensiveEnabled = !config.removeTooExpensiveEnabled;
            button.method_25355(class_2561.method_43470("No 'Too Expensive': " + (config.removeTooExpensiveEnabled ? "ON" : "OFF")));
        }).method_46434(col1, yOffset, 150, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Trident Mechanics: " + (config.tridentMechanicsEnabled ? "ON" : "OFF")), button -> {
            config.tridentMechanicsEnabled = !config.tridentMechanicsEnabled;
            button.method_25355(class_2561.method_43470("Trident Mechanics: " + (config.tridentMechanicsEnabled ? "ON" : "OFF")));
        }).method_46434(col2, yOffset, 150, 20).method_46431());
        yOffset += 24;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Hoe Replant: " + (config.hoeReplantEnabled ? "ON" : "OFF")), button -> {
            config.hoeReplantEnabled = !config.hoeReplantEnabled;
            button.method_25355(class_2561.method_43470("Hoe Replant: " + (config.hoeReplantEnabled ? "ON" : "OFF")));
        }).method_46434(col1, yOffset, 150, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Rain Crop Boost: " + (config.rainCropBoostEnabled ? "ON" : "OFF")), button -> {
            config.rainCropBoostEnabled = !config.rainCropBoostEnabled;
            button.method_25355(class_2561.method_43470("Rain Crop Boost: " + (config.rainCropBoostEnabled ? "ON" : "OFF")));
        }).method_46434(col2, yOffset, 150, 20).method_46431());
        yOffset += 24;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Night Vision Recipe: " + (config.nightVisionRecipeEnabled ? "ON" : "OFF")), button -> {
            config.nightVisionRecipeEnabled = !config.nightVisionRecipeEnabled;
            button.method_25355(class_2561.method_43470("Night Vision Recipe: " + (config.nightVisionRecipeEnabled ? "ON" : "OFF")));
        }).method_46434(col1, yOffset, 150, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Fast Leaf Decay: " + (config.fastLeafDecayEnabled ? "ON" : "OFF")), button -> {
            config.fastLeafDecayEnabled = !config.fastLeafDecayEnabled;
            button.method_25355(class_2561.method_43470("Fast Leaf Decay: " + (config.fastLeafDecayEnabled ? "ON" : "OFF")));
        }).method_46434(col2, yOffset, 150, 20).method_46431());
        yOffset += 24;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Golden Piglin: " + (config.goldenPiglinAuthorityEnabled ? "ON" : "OFF")), button -> {
            config.goldenPiglinAuthorityEnabled = !config.goldenPiglinAuthorityEnabled;
            button.method_25355(class_2561.method_43470("Golden Piglin: " + (config.goldenPiglinAuthorityEnabled ? "ON" : "OFF")));
        }).method_46434(col1, yOffset, 150, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Shear Fortune: " + (config.shearFortuneEnabled ? "ON" : "OFF")), button -> {
            config.shearFortuneEnabled = !config.shearFortuneEnabled;
            button.method_25355(class_2561.method_43470("Shear Fortune: " + (config.shearFortuneEnabled ? "ON" : "OFF")));
        }).method_46434(col2, yOffset, 150, 20).method_46431());
        yOffset += 24;

        // The only toggle given an extra text through method_46436, telling the user that /reload
        // or rejoining the world is needed before the change applies. Its return value is kept in
        // fleshToLeatherBtn.
        this.fleshToLeatherBtn = this.method_37063(class_4185.method_46430(class_2561.method_43470("Flesh to Leather: " + (config.fleshToLeatherEnabled ? "ON" : "OFF")), button -> {
            config.fleshToLeatherEnabled = !config.fleshToLeatherEnabled;
            button.method_25355(class_2561.method_43470("Flesh to Leather: " + (config.fleshToLeatherEnabled ? "ON" : "OFF")));
        }).method_46434(col1, yOffset, 150, 20).method_46436(class_7919.method_47407(class_2561.method_43470("§cRequires /reload or world rejoin to apply!"))).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Fast Ladder Descend: " + (config.fastLadderDescendEnabled ? "ON" : "OFF")), button -> {
            config.fastLadderDescendEnabled = !config.fastLadderDescendEnabled;
            button.method_25355(class_2561.method_43470("Fast Ladder Descend: " + (config.fastLadderDescendEnabled ? "ON" : "OFF")));
        }).method_46434(col2, yOffset, 150, 20).method_46431());
        yOffset += 24;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Soft Leather Boots: " + (config.softLeatherBootsEnabled ? "ON" : "OFF")), button -> {
            config.softLeatherBootsEnabled = !config.softLeatherBootsEnabled;
            button.method_25355(class_2561.method_43470("Soft Leather Boots: " + (config.softLeatherBootsEnabled ? "ON" : "OFF")));
        }).method_46434(col1, yOffset, 150, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Double Doors: " + (config.doubleDoorsEnabled ? "ON" : "OFF")), button -> {
            config.doubleDoorsEnabled = !config.doubleDoorsEnabled;
            button.method_25355(class_2561.method_43470("Double Doors: " + (config.doubleDoorsEnabled ? "ON" : "OFF")));
        }).method_46434(col2, yOffset, 150, 20).method_46431());
        yOffset += 24;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Animals Eat Ground: " + (config.animalsEatFromGroundEnabled ? "ON" : "OFF")), button -> {
            config.animalsEatFromGroundEnabled = !config.animalsEatFromGroundEnabled;
            button.method_25355(class_2561.method_43470("Animals Eat Ground: " + (config.animalsEatFromGroundEnabled ? "ON" : "OFF")));
        }).method_46434(col1, yOffset, 150, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Squid Blindness: " + (config.squidBlindnessEnabled ? "ON" : "OFF")), button -> {
            config.squidBlindnessEnabled = !config.squidBlindnessEnabled;
            button.method_25355(class_2561.method_43470("Squid Blindness: " + (config.squidBlindnessEnabled ? "ON" : "OFF")));
        }).method_46434(col2, yOffset, 150, 20).method_46431());
        yOffset += 24;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Wolfes Pack Hunter: " + (config.packHunterEnabled ? "ON" : "OFF")), button -> {
            config.packHunterEnabled = !config.packHunterEnabled;
            button.method_25355(class_2561.method_43470("Wolfes Pack Hunter: " + (config.packHunterEnabled ? "ON" : "OFF")));
        }).method_46434(col1, yOffset, 150, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Scavenger Pigs: " + (config.scavengerPigsEnabled ? "ON" : "OFF")), button -> {
            config.scavengerPigsEnabled = !config.scavengerPigsEnabled;
            button.method_25355(class_2561.method_43470("Scavenger Pigs: " + (config.scavengerPigsEnabled ? "ON" : "OFF")));
        }).method_46434(col2, yOffset, 150, 20).method_46431());
        // A step of 32 instead of 24 puts 12 units between the last toggle row and Save & Close.
        // With the numbers traced above, the button lands at y 369.
        yOffset += 32;

        // Saves before opening parent, so edits made by the single toggles, which never save on
        // their own, are written out. The x of half−100 with 200 as its first size value centers
        // the button on the same midpoint as the columns.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Save & Close"), button -> {
            ModConfig.save();
            this.field_22787.method_1507(parent);
        }).method_46434(this.field_22789 / 2 - 100, yOffset, 200, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // method_25420 is called before the title text and before super.method_25394, so the
        // widgets drawn by the super call come after it. The title line is drawn at y 5, which is
        // above the first toggle row at 25, in color 0xFFFFFF.
        this.method_25420(context);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 5, 0xFFFFFF);
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public void method_25419() {
        // Does the same as the Save & Close button. Leaving the screen through this override also
        // writes the single-toggle edits before returning to parent.
        ModConfig.save(); 
        this.field_22787.method_1507(parent);
    }

    /**
     * Sets the same 28 fields that the toggles in method_25426 flip, then saves at once. A flag
     * added as a toggle there also needs a line here, or ALL ON and ALL OFF will leave it
     * untouched. The calling lambdas then rebuild the screen to refresh the labels.
     */
    private void setAllConfigValues(boolean state) {
        config.spyglassEnabled = state;
        config.torchFireEnabled = state;
        config.spiderWebEnabled = state;
        config.fishingEnabled = state;
        config.chainmailSpeedEnabled = state;
        config.locomotiveEnabled = state;
        config.snowballExtinguishEnabled = state;
        config.stewStackingEnabled = state;
        config.baneSlownessEnabled = state;
        config.foodEffectsEnabled = state;
        config.anvilCrushingEnabled = state;
        config.leatherStealthEnabled = state;
        config.removeTooExpensiveEnabled = state;
        config.tridentMechanicsEnabled = state;
        config.hoeReplantEnabled = state;
        config.rainCropBoostEnabled = state;
        config.nightVisionRecipeEnabled = state;
        config.fastLeafDecayEnabled = state;
        config.goldenPiglinAuthorityEnabled = state;
        config.shearFortuneEnabled = state;
        config.fleshToLeatherEnabled = state;
        config.fastLadderDescendEnabled = state;
        config.softLeatherBootsEnabled = state;
        config.doubleDoorsEnabled = state;
        config.animalsEatFromGroundEnabled = state;
        config.squidBlindnessEnabled = state;
        config.packHunterEnabled = state;
        config.scavengerPigsEnabled = state;
        ModConfig.save();
    }
}
