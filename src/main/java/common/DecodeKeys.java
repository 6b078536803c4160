package common;

/**
 * Helper of the hidden strings: its key tables hold a single zero.
 */
public final class DecodeKeys {
    public static short[] keys = {0};
}
