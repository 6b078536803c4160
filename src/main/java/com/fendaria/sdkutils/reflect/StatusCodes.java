package com.fendaria.sdkutils.reflect;

/**
 * Holds three fixed int constants, inlined wherever they are read.
 */
public class StatusCodes
{
    public static final int FLAG_A = 4;
    public static final int FLAG_B = 0;
    public static final int FLAG_C = 27;

}
