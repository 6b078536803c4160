/*
 * Holds public static numbers and an empty string for other code to read; none of them is final,
 * so any class can reassign them.
 */
package app.ui;

public class GlucoseConstants2 {

    public static double tinyEpsilon = 1e-21;
    public static double goldenRatio = 1.618034;
    public static double epsilon = 1e-06;
    public static long seedLarge = 2259811067697317255L;
    public static int one = 1;
    public static long seedD = 8943152917179642732L;
    public static long seedE = -7965400327305809232L;
    public static int two = 2;
    public static double zero = 0.0;
    public static long bigSeed = 3764492702657003550L;
    public static String empty = "";
}
