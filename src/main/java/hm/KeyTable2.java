package hm;

/**
 * Helper of the hidden strings: its key tables hold a single zero.
 */
public final class KeyTable2 {
    public static short[] keys = {0};
}
