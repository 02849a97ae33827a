// Stand-in for the game's Box.
package net.minecraft;

public class class_238 {
    public final double field_1323, field_1322, field_1321, field_1320, field_1325, field_1324;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_1323 = Math.min(x1, x2);
        field_1322 = Math.min(y1, y2);
        field_1321 = Math.min(z1, z2);
        field_1320 = Math.max(x1, x2);
        field_1325 = Math.max(y1, y2);
        field_1324 = Math.max(z1, z2);
    }

    public class_238(class_2338 pos) {
        this(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1);
    }

    public class_238 method_1009(double x, double y, double z) {
        return new class_238(field_1323 - x, field_1322 - y, field_1321 - z, field_1320 + x, field_1325 + y, field_1324 + z);
    }

    public class_238 method_1014(double d) {
        return method_1009(d, d, d);
    }

    /** Stretches the box along the vector, as a sweep. */
    public class_238 method_18804(class_243 v) {
        return new class_238(field_1323 + Math.min(0, v.field_1352), field_1322 + Math.min(0, v.field_1351), field_1321 + Math.min(0, v.field_1350),
                field_1320 + Math.max(0, v.field_1352), field_1325 + Math.max(0, v.field_1351), field_1324 + Math.max(0, v.field_1350));
    }

    public boolean method_994(class_238 o) {
        return field_1323 < o.field_1320 && field_1320 > o.field_1323 && field_1322 < o.field_1325 && field_1325 > o.field_1322
                && field_1321 < o.field_1324 && field_1324 > o.field_1321;
    }

    /** Where the segment from start to end enters the box, if it does. */
    public java.util.Optional<class_243> method_992(class_243 start, class_243 end) {
        // From a start inside the box, t0 stays 0 and the start itself is returned; the game's box
        // only reports a face the segment crosses from outside, so it gives empty there.
        double t0 = 0, t1 = 1;
        double[] s = {start.field_1352, start.field_1351, start.field_1350}, d = {end.field_1352 - s[0], end.field_1351 - s[1], end.field_1350 - s[2]};
        double[] lo = {field_1323, field_1322, field_1321}, hi = {field_1320, field_1325, field_1324};
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0) {
                if (s[i] < lo[i] || s[i] > hi[i]) return java.util.Optional.empty();
                continue;
            }
            double a = (lo[i] - s[i]) / d[i], b = (hi[i] - s[i]) / d[i];
            t0 = Math.max(t0, Math.min(a, b));
            t1 = Math.min(t1, Math.max(a, b));
        }
        return t0 <= t1 ? java.util.Optional.of(start.method_1019(end.method_1020(start).method_1021(t0))) : java.util.Optional.empty();
    }
}
