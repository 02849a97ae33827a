// Stand-in for the game's LocationCheckLootCondition: tests the location predicate at the origin.
package net.minecraft;

public record class_205(class_2090 predicate) implements class_5341 {
    static final class_5342 TYPE = new class_5342();

    public static class_5341.class_210 method_884(class_2090.class_2091 builder) {
        class_2090 p = builder.build();
        return () -> new class_205(p);
    }

    public class_5342 method_29325() { return TYPE; }
    public boolean test(class_47 context) { return context.origin() != null && predicate.test(context.world(), context.origin()); }
}
