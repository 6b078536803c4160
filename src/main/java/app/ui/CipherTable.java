package app.ui;

/**
 * Helper of the hidden strings: its key tables hold a single zero.
 */
public final class CipherTable {
    public static short[] KEY = {0};
    public static short[] KEYS = {0};
    public static short[] VALUES = {0};
    public static short[] keys = {0};
    public static short[] table = {0};
    public static short[] values = {0};
}
