package app.ui;

/**
 * Helper of the hidden strings: its key tables hold a single zero.
 */
public final class MixTable {
    public static int[] VALUES = {0};
    public static short[] values = {0};
}
