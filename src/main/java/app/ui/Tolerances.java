/*
 * Holds six public static final scale constants, three equal to 100 and three equal to 11000, and
 * rejects instantiation.
 */
package app.ui;

public class Tolerances {
    public static final double smallScale = 100.0;

    public static final double smallScaleRelative = 100.0;

    public static final double largeScale = 11000.0;

    public static final double largeScaleRelative = 11000.0;

    public static final double mediumScale = 100.0;

    public static final double largeScaleAlt = 11000.0;

    /** Constants holder; creating an instance is rejected. */
    public Tolerances() {
        int key;
        // The exception is always thrown, so this constructor never completes, and neither can any
        // subclass constructor. The message comes from StringCipher.decode with keys derived from
        // DecodeKey.
        throw new IllegalStateException(StringCipher.decode("",
                (short) (DecodeKey.get() ^ 0x3fd4), (short) (~8467 & (key = DecodeKey.get()) | ~key & 0x2113)));
    }
}
