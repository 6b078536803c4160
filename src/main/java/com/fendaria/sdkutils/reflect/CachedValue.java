package com.fendaria.sdkutils.reflect;

/**
 * Holds one mutable static double shared program-wide, starting at zero.
 */
public class CachedValue
{
    public static double value = 0.0D;
}
