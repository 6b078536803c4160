package com.fendaria.sdkutils.reflect;

/**
 * Mutable public static settings that start at zero or an empty string.
 */
public class RuntimeConfig {
	public static int period4 = 0;
	public static double scale5 = 0.0;
	public static String labelPrefix = "";

	public static int retryCount = 0;
	public static String endpoint = "";
}
