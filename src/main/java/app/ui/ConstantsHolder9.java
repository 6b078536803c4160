/*
 * Holds one public, mutable static int seed with a fixed starting value.
 */
package app.ui;

public final class ConstantsHolder9 {
    public static int SEED = 2132020997;
}
