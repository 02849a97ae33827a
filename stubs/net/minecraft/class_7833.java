// Stand-in for the game's RotationAxis.
package net.minecraft;

import org.joml.Quaternionf;

@FunctionalInterface
public interface class_7833 {
    /**
     * Only two axes are defined here; the game defines six.
     */
    class_7833 field_40714 = r -> new Quaternionf().rotationX(r);
    class_7833 field_40716 = r -> new Quaternionf().rotationY(r);

    Quaternionf rotation(float radians);

    default Quaternionf rotationDegrees(float degrees) {
        return rotation((float) Math.toRadians(degrees));
    }
}
