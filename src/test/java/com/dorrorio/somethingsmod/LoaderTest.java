/*
 * Checks that the mod's mixins are applied when the tests load game classes. It reads the JSON
 * mixin config through the system class loader and gathers every name under the common and client
 * keys. For each name it reads the mixin class's @Mixin annotation with ASM to find its targets,
 * then loads and initializes each target. Last, it checks that the target classes now implement
 * the duck interfaces.
 */
package com.dorrorio.somethingsmod;

import static org.junit.jupiter.api.Assertions.*;

import com.dorrorio.somethingsmod.util.LocoDuck;
import com.dorrorio.somethingsmod.util.PlayerLinkerDuck;
import com.dorrorio.somethingsmod.util.TrainNbtDuck;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.loader.impl.TransformingClassLoader;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

class LoaderTest extends ModTest {
    @Test
    void everyMixinTargetLoadsTransformed() throws Exception {
        ClassLoader loader = ClassLoader.getSystemClassLoader();
        // Class.forName with one argument, used at the end, loads through this class's loader, so
        // that loader must be the transforming one.
        assertInstanceOf(TransformingClassLoader.class, getClass().getClassLoader());
        JsonObject config = JsonParser.parseReader(new InputStreamReader(loader.getResourceAsStream("somethingsmod.mixins.json"))).getAsJsonObject();
        List<String> mixins = new ArrayList<>();
        config.getAsJsonArray("mixins").forEach(m -> mixins.add(m.getAsString()));
        config.getAsJsonArray("client").forEach(m -> mixins.add(m.getAsString()));
        for (String mixin : mixins) {
            ClassNode node = new ClassNode();
            // The resource path is the package value plus the listed name, with dots turned into
            // slashes: package a.b and mixin c.D give a/b/c/D.class.
            try (InputStream in = loader.getResourceAsStream((config.get("package").getAsString() + "." + mixin).replace('.', '/') + ".class")) {
                // Only class-level annotations are read, so method bodies can be skipped.
                new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
            }
            List<Object> targets = new ArrayList<>();
            // @Mixin has class retention, so ASM puts it under invisibleAnnotations. Its values
            // list alternates names and values, so each odd index holds a list of targets: Type
            // entries from class literals and strings from the targets attribute.
            for (AnnotationNode a : node.invisibleAnnotations)
                if (a.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;"))
                    for (int i = 0; i < a.values.size(); i += 2) targets.addAll((List<?>) a.values.get(i + 1));
            // A mixin that names no target fails here, with its name as the message.
            assertFalse(targets.isEmpty(), mixin);
            // Type gives a dotted name directly, while string targets are in slash form and are
            // converted. Passing true initializes the class, so it goes fully through the loader.
            for (Object t : targets)
                Class.forName(t instanceof Type type ? type.getClassName() : ((String) t).replace('/', '.'), true, loader);
        }
        // These pass only if the mixins added the interfaces to the loaded classes.
        assertTrue(LocoDuck.class.isAssignableFrom(Class.forName("net.minecraft.class_1688")));
        assertTrue(TrainNbtDuck.class.isAssignableFrom(Class.forName("net.minecraft.class_1688")));
        assertTrue(PlayerLinkerDuck.class.isAssignableFrom(Class.forName("net.minecraft.class_1657")));
    }
}
