package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class OffsetCodec {
    public static String decodeOffset(String encoded, Object... keys) {
        return encoded;
    }
}
