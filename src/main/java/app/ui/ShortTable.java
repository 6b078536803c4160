package app.ui;

/**
 * Helper of the hidden strings: its key tables hold a single zero.
 */
public final class ShortTable {
    public static short[] KEYS = {0};
}
