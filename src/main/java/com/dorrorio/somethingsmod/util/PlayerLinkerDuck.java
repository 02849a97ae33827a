package com.dorrorio.somethingsmod.util;

/**
 * Stores and returns a single int linker id on the implementing object.
 */
public interface PlayerLinkerDuck {
    void somethingsmod$setLinkerId(int id);
    int somethingsmod$getLinkerId();
}
