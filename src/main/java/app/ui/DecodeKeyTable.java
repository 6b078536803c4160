package app.ui;

/**
 * Helper of the hidden strings: its key tables hold a single zero.
 */
public final class DecodeKeyTable {
    public static short[] KEYS = {0};
    public static short[] keys = {0};
}
