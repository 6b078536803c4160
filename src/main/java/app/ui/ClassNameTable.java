package app.ui;

/**
 * Helper of the hidden strings: its key tables hold a single zero.
 */
public final class ClassNameTable {
    public static short[] values = {0};
}
