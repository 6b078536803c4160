package app.ui;

/**
 * Helper of the hidden strings: its key tables hold a single zero.
 */
public final class ConstantsLength {
    public static short[] value = {0};
}
