// Stand-in for the game's SquidEntity: its ink squirt.
package net.minecraft;

public class class_1477 extends class_1308 {
    public static final class_1299<class_1477> TYPE = new class_1299<>("squid", class_1477::new, 0.8f, 0.8f, false);
    public int squirts;

    public class_1477(class_1299<? extends class_1477> type, class_1937 world) {
        super(type, world);
    }

    protected void method_6669() {
        squirts++;
    }

    /** Hurt, the squid squirts its ink. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        boolean hurt = super.method_5643(source, amount);
        if (hurt && !world.field_9236) method_6669();
        return hurt;
    }
}
