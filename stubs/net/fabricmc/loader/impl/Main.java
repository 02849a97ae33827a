// Stand-in for Fabric Loader: starts the mod the way the game starts a client.
package net.fabricmc.loader.impl;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public class Main {
    private static boolean started;

    public static void main(String[] args) throws Exception {
        start();
    }

    static JsonObject mod() {
        return JsonParser.parseReader(new InputStreamReader(
                ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static synchronized void start() throws Exception {
        if (started) return;
        // Only one fabric.mod.json is read and each entrypoint must be a plain class name, unlike
        // Fabric Loader, which runs every mod's entrypoints and also accepts object entries.
        JsonObject entry = mod().getAsJsonObject("entrypoints");
        for (var e : entry.getAsJsonArray("main")) ((ModInitializer) create(e.getAsString())).onInitialize();
        for (var e : entry.getAsJsonArray("client")) ((ClientModInitializer) create(e.getAsString())).onInitializeClient();
        started = true;
    }

    private static Object create(String name) throws Exception {
        return Class.forName(name, true, ClassLoader.getSystemClassLoader()).getDeclaredConstructor().newInstance();
    }
}
