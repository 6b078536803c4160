/*
 * Holds mutable static numeric fields with fixed starting values: nine longs, an int mode starting
 * at 0 and a double threshold starting at 0.0.
 */
package app.ui;

public class Constants9 {
    /**
     * Starts with the same value as seedF.
     */
    public static long timeoutMillis = 3520831347801429610L;
    public static long retryDelay = -5616169793639412593L;
    public static long maxRetries = -140627372283420404L;
    public static long seedA = -6246093802440953054L;
    public static long seedB = 4063763155303814625L;
    public static long seedC = -4552101107598366241L;
    public static long seedD = -2809475196591179431L;
    public static long seedE = 5018523762564524046L;
    public static long seedF = 3520831347801429610L;
    public static int mode = 0;
    public static double threshold = 0.0d;
}
