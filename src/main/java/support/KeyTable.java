package support;

/**
 * Helper of the hidden strings: its key tables hold a single zero.
 */
public final class KeyTable {
    public static short[] values = {0};
}
