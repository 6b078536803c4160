package com.fendaria.sdkutils.reflect;

/**
 * Mutable public static values that start at zero or an empty string.
 */
public class SharedState3 {
	public static double step = 0.0;
	public static String lastThreadName = "";

    public static String label = "";
}
