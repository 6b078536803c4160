package app.ui;

/**
 * Helper of the hidden strings: its key tables hold a single zero.
 */
public final class CachedText {
    public static short[] text = {0};
}
