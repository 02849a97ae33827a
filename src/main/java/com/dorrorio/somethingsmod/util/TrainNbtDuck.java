package com.dorrorio.somethingsmod.util;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

/**
 * Separate setters and getters for a saved parent UUID and child UUID, either of which may be
 * null.
 */
public interface TrainNbtDuck {
    void somethingsmod$setSavedParentUuid(@Nullable UUID uuid);
    void somethingsmod$setSavedChildUuid(@Nullable UUID uuid);
    @Nullable UUID somethingsmod$getSavedParentUuid();
    @Nullable UUID somethingsmod$getSavedChildUuid();
}
