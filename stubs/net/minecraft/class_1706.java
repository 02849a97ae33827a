// Stand-in for the game's AnvilScreenHandler: two inputs and a new name give a level cost and a result.
package net.minecraft;

public class class_1706 extends class_1703 {
    public class_1799 left = class_1799.empty(), right = class_1799.empty(), output = class_1799.empty();
    public String newItemName;
    public boolean creative;
    public int field_7770;

    public int method_17369() { return field_7770; }
    /** The prior-work cost a result carries after one more use. */
    public static int method_20398(int cost) { return cost * 2 + 1; }
    static int priorWork(class_1799 s) { return s.method_7969() == null ? 0 : s.method_7969().method_10550("RepairCost"); }

    // Combining with the same item costs 2, a rename 1, plus both inputs' prior work. From 40 on the
    // result is withheld; a rename alone is held at 39.
    public void method_24928() {
        output = class_1799.empty();
        field_7770 = 0;
        boolean combine = !right.method_7960(), rename = newItemName != null && !newItemName.isBlank();
        if (left.method_7960() || combine && right.method_7909() != left.method_7909() || !combine && !rename) return;
        field_7770 = priorWork(left) + priorWork(right) + (combine ? 2 : 0) + (rename ? 1 : 0);
        if (rename && !combine && field_7770 >= 40) field_7770 = 39;
        if (field_7770 >= 40 && !creative) return;
        class_1799 result = left.method_7972();
        if (combine) result.method_7939(Math.min(64, left.method_7947() + right.method_7947()));
        if (rename) result.method_7948().method_10582("CustomName", newItemName);
        result.method_7948().method_10569("RepairCost", method_20398(Math.max(priorWork(left), priorWork(right))));
        output = result;
    }
}
