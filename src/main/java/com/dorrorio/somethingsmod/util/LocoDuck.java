package com.dorrorio.somethingsmod.util;

import net.minecraft.class_1688;

import org.jetbrains.annotations.Nullable;

/**
 * Links a class_1688 to an optional parent and child; the renderer draws each entity's chain to
 * its parent.
 */
public interface LocoDuck {
    public void setParent(class_1688 parent);
    public @Nullable class_1688 getParent();
    public void setChild(class_1688 child);
    public @Nullable class_1688 getChild();
    public int getTrainLength();
}
