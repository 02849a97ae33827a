// Stand-in for the game's EntityHitResult.
package net.minecraft;

public record class_3966(class_1297 method_17782, class_243 pos) {
    public class_3966(class_1297 entity) {
        this(entity, entity.method_19538());
    }
}
