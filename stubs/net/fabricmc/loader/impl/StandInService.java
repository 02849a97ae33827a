// Stand-in for Fabric Loader: Mixin's service (class and bytecode provider, global properties) and its boot.
package net.fabricmc.loader.impl;

import java.io.*;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class StandInService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
    record Key(String name) implements IPropertyKey {}

    private static final Map<IPropertyKey, Object> PROPS = new HashMap<>();
    private static IConsumer<Phase> phase;
    private static IMixinTransformer transformer;

    /** Boots Mixin on first use, once per JVM. */
    static synchronized IMixinTransformer transformer() {
        if (transformer == null) {
            MixinBootstrap.init();
            // The side is always client here, while Fabric Loader sets it from the environment it
            // is launched in.
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            Main.mod().getAsJsonArray("mixins").forEach(m -> Mixins.addConfiguration(m.getAsString()));
            phase.accept(Phase.DEFAULT);
            transformer = ((StandInService) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        }
        return transformer;
    }

    /** The untransformed class file, from the parent loader. */
    static byte[] bytes(String name) {
        try (InputStream in = StandInService.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void wire(Phase p, IConsumer<Phase> c) { super.wire(p, c); phase = c; }
    protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }
    public String getName() { return "StandIn"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return StandInService.class.getClassLoader().getResourceAsStream(name); }

    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, ClassLoader.getSystemClassLoader()); }
    public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }

    public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true); }
    /**
     * The runTransformers flag is ignored, so the node is always built from the untransformed
     * class file, whereas Mixin's interface asks for transformers to run first when the flag is
     * true.
     */
    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException {
        byte[] b = bytes(name);
        if (b == null) throw new ClassNotFoundException(name);
        ClassNode node = new ClassNode();
        new ClassReader(b).accept(node, ClassReader.EXPAND_FRAMES);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T def) { return (T) PROPS.getOrDefault(key, def); }
    public void setProperty(IPropertyKey key, Object value) { PROPS.put(key, value); }
    public String getPropertyString(IPropertyKey key, String def) { return Objects.toString(PROPS.get(key), def); }
}
