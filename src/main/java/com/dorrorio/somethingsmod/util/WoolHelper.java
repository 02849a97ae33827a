/*
 * Static lookup that turns a class_1767 colour constant into a class_1802 item through one switch
 * expression.
 */
package com.dorrorio.somethingsmod.util;

import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1802;

/**
 * Holds no state; its one method is static.
 */
public class WoolHelper {
    /**
     * Maps each of the sixteen colour constants to exactly one item.
     */
    public static class_1792 getWoolByColor(class_1767 color) {
        // The switch has no default, so it compiles only while every enum constant has a case; a
        // null colour throws NullPointerException, and a constant unknown at compile time throws
        // at runtime.
        return switch (color) {
            case field_7952 -> class_1802.field_19044;
            case field_7946 -> class_1802.field_19045;
            case field_7958 -> class_1802.field_19046;
            case field_7951 -> class_1802.field_19047;
            case field_7947 -> class_1802.field_19048;
            case field_7961 -> class_1802.field_19049;
            case field_7954 -> class_1802.field_19050;
            case field_7944 -> class_1802.field_19051;
            case field_7967 -> class_1802.field_19052;
            case field_7955 -> class_1802.field_19053;
            case field_7945 -> class_1802.field_19054;
            case field_7966 -> class_1802.field_19055;
            case field_7957 -> class_1802.field_19056;
            case field_7942 -> class_1802.field_19057;
            case field_7964 -> class_1802.field_19058;
            case field_7963 -> class_1802.field_19059;
        };
    }
}
