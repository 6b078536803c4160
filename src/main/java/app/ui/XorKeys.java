package app.ui;

/**
 * Helper of the hidden strings: its key tables hold a single zero.
 */
public final class XorKeys {
    public static short[] table = {0};
}
