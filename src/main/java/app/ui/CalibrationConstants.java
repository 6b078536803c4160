/*
 * Holds eighteen public double coefficients as compile-time constants, and a constructor that
 * builds a message and throws it, so the class is used only through its static fields.
 */
package app.ui;

public class CalibrationConstants {

    public static final double COEF_A = 2.158155;

    public static final double COEF_B = 3.207973;

    public static final double COEF_C = 26.69758;

    public static final double COEF_D = -1.28179;

    public static final double COEF_E = 37.43554;

    public static final double COEF_F = 0.576452;

    public static final double COEF_G = 0.853908;

    public static final double COEF_H = 1.231499;

    public static final double COEF_I = -1.59437;

    public static final double COEF_J = 1.431878;

    public static final double COEF_K = 78.66746;

    public static final double COEF_L = 39.85921;

    public static final double COEF_M = 1.013104;

    public static final double COEF_N = 1.13112;

    public static final double COEF_O = 1.685653;

    public static final double COEF_P = -0.51736;

    public static final double COEF_Q = -12.041;

    public static final double COEF_R = -8.55547;

    // always throws; the message is decoded at runtime
    public CalibrationConstants() {
        // Two successive SeedProviderB.nextSeed() calls each supply one mask, cut to 16 bits by
        // the short cast.
        short sa = (short)(23896 ^ SeedProviderB.nextSeed());
        short sb = (short)(SeedProviderB.nextSeed() ^ 22981);
        int[] sc = new int["".length()];
        StringCursor sd = new StringCursor("");
        int se = 0;
        while (sd.hasNext()) {

            int cp = sd.next();
            FieldCodec codec = FieldCodec.forCodePoint(cp);
            int ce = codec.indexOf(cp);
            // (sa & se) + (sa | se) equals sa + se, so each codec index is lowered by sa, its
            // position and sb; e.g. sa 3, position 2 and sb 1 lower it by 6.
            int cf = ce - ((sa & se) + (sa | se)) - sb;
            sc[se] = codec.toChar(cf);
            se++;
        }
        // Only the first se entries of sc are filled, and only they form the exception message.
        throw new java.lang.IllegalStateException(new String(sc, 0, se));
    }
}
