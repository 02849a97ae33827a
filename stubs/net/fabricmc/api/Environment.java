// Stand-in for Fabric Loader: marks code for one side only.
package net.fabricmc.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Environment {
    EnvType value();
}
