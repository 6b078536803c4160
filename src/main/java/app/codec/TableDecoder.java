package app.codec;

/**
 * Helper of the hidden strings: its key tables hold a single zero.
 */
public final class TableDecoder {
    public static short[] table = {0};
}
