package com.fendaria.sdkutils.reflect;

/**
 * The kind of check an integrity finding belongs to; the constants are read by reflection.
 */
public enum DetectionCategory {
}
