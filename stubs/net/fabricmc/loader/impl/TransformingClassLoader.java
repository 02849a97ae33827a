// Stand-in for Fabric Loader: loads the game, Fabric API and the mod through Mixin's transformer.
package net.fabricmc.loader.impl;

/** Child-first for the game, Fabric API and the mod; not parallel capable, so Mixin runs on one thread at a time. */
public class TransformingClassLoader extends ClassLoader {
    public TransformingClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.startsWith("net.minecraft.") && !name.startsWith("net.fabricmc.fabric.")
                && !name.startsWith("com.dorrorio.somethingsmod.")) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                byte[] b = StandInService.bytes(name);
                if (b == null) throw new ClassNotFoundException(name);
                b = StandInService.transformer().transformClassBytes(name, name, b);
                c = defineClass(name, b, 0, b.length);
            }
            if (resolve) resolveClass(c);
            return c;
        }
    }
}
