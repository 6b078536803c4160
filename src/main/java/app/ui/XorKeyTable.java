package app.ui;

/**
 * Helper of the hidden strings: its key tables hold a single zero.
 */
public final class XorKeyTable {
    public static short[] keys = {0};
}
