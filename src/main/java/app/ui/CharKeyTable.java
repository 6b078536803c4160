package app.ui;

/**
 * Helper of the hidden strings: its key tables hold a single zero.
 */
public final class CharKeyTable {
    public static short[] keys = {0};
}
