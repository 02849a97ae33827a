/*
 * Holds the mod's on/off switches as one shared object that every feature reads through
 * getInstance, and moves it to and from a pretty-printed JSON file. load swaps in a freshly parsed
 * object, or writes the defaults when no file exists yet. save writes whatever the current object
 * holds. Read and write errors are printed to standard error and swallowed, so a failing disk
 * leaves the values already in memory in place.
 */
package com.dorrorio.somethingsmod;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import net.fabricmc.loader.api.FabricLoader;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The feature flags, one per toggle of ConfigScreen, all on by default. They are kept as JSON in
 * somethingsmod.json in the loader's config folder.
 */
public class ModConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Starts as a default object, so getInstance never returns null, even before load runs or when
     * the file is empty. Because load replaces this reference, a caller that kept an earlier
     * getInstance result keeps the old object.
     */
    private static ModConfig instance = new ModConfig();

    /**
     * Gson builds the object through the no-argument constructor before filling it in, so any flag
     * missing from the JSON keeps its default of true.
     */
    public boolean spyglassEnabled = true;
    public boolean torchFireEnabled = true;
    public boolean spiderWebEnabled = true;
    public boolean fishingEnabled = true;
    public boolean chainmailSpeedEnabled = true;
    public boolean locomotiveEnabled = true;
    public boolean snowballExtinguishEnabled = true;
    public boolean stewStackingEnabled = true;
    public boolean baneSlownessEnabled = true;
    public boolean foodEffectsEnabled = true;
    public boolean anvilCrushingEnabled = true;
    public boolean leatherStealthEnabled = true;
    public boolean removeTooExpensiveEnabled = true;
    public boolean tridentMechanicsEnabled = true;
    public boolean hoeReplantEnabled = true;
    public boolean rainCropBoostEnabled = true;
    public boolean nightVisionRecipeEnabled = true;
    public boolean fastLeafDecayEnabled = true;
    public boolean goldenPiglinAuthorityEnabled = true;
    public boolean shearFortuneEnabled = true;
    public boolean fleshToLeatherEnabled = true;
    public boolean fastLadderDescendEnabled = true;
    public boolean softLeatherBootsEnabled = true;
    public boolean doubleDoorsEnabled = true;
    public boolean animalsEatFromGroundEnabled = true;
    public boolean squidBlindnessEnabled = true;
    public boolean packHunterEnabled = true;
    public boolean scavengerPigsEnabled = true;

    public static ModConfig getInstance() {
        return instance;
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("somethingsmod.json");
    }

    /**
     * Reads the file, or writes the defaults where there is none yet.
     */
    public static void load() {
        Path file = file();
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                ModConfig read = GSON.fromJson(reader, ModConfig.class);
                // Gson returns null for an empty file, and keeping the old instance then leaves
                // every flag as it was.
                if (read != null) instance = read;
            } catch (IOException e) {
                System.err.println("[SomeThingsMod] Could not read " + file + ": " + e);
            }
        } else {
            save();
        }
    }

    public static void save() {
        Path file = file();
        try {
            // Creates the config folder on a first run, when it may not exist yet; without this
            // the writer below fails.
            Files.createDirectories(file.getParent());
            // The writer truncates the existing file, so the saved JSON is the whole current
            // instance and not a merge with what was there.
            try (Writer writer = Files.newBufferedWriter(file)) {
                GSON.toJson(instance, writer);
            }
        } catch (IOException e) {
            System.err.println("[SomeThingsMod] Could not write " + file + ": " + e);
        }
    }
}
