package app.ui;

/**
 * Helper of the hidden strings: its key tables hold a single zero.
 */
public final class StringKeyTable {
    public static short[] KEYS = {0};
    public static int[] keys = {0};
    public static short[] values = {0};
}
