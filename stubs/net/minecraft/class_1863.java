// Stand-in for the game's RecipeManager: cooking recipes built from data/<namespace>/recipes/*.json on the class path.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

public class class_1863 {
    private final List<class_1860<?>> recipes = new ArrayList<>();

    /** The data pack reload: every recipe file on the class path, by id. */
    public void reload() throws IOException, URISyntaxException {
        Map<class_2960, JsonElement> map = new HashMap<>();
        for (URL url : Collections.list(getClass().getClassLoader().getResources("data"))) {
            Path data = Path.of(url.toURI());
            try (Stream<Path> files = Files.walk(data)) {
                for (Path f : files.filter(p -> p.toString().endsWith(".json") && p.getParent().endsWith("recipes")).toList()) {
                    String id = data.relativize(f).getName(0) + ":" + f.getFileName().toString().replace(".json", "");
                    map.put(new class_2960(id), JsonParser.parseString(Files.readString(f)));
                }
            } catch (UncheckedIOException e) {
                throw e.getCause();
            }
        }
        method_20705(map, null, null);
    }

    /**
     * Reads only one ingredient item and a result id; the game parses every recipe type through
     * its serializers and logs and skips bad entries instead of throwing.
     */
    protected void method_20705(Map<class_2960, JsonElement> map, class_3300 resourceManager, class_3695 profiler) {
        recipes.clear();
        map.forEach((id, json) -> {
            JsonObject o = json.getAsJsonObject();
            class_1792 in = class_1792.REGISTRY.get(new class_2960(o.getAsJsonObject("ingredient").get("item").getAsString()));
            class_1792 out = class_1792.REGISTRY.get(new class_2960(o.get("result").getAsString()));
            recipes.add(new class_1860<>(id, o.get("type").getAsString(), class_1856.method_8091(in), new class_1799(out)));
        });
    }

    @SuppressWarnings("unchecked")
    public Optional<class_1860<?>> method_8132(class_3956<?> type, class_1263 inventory, class_1937 world) {
        for (class_1860<?> r : recipes)
            if (r.type().equals(type.id()) && ((class_1860<class_1263>) r).method_8115(inventory)) return Optional.of(r);
        return Optional.empty();
    }
}
