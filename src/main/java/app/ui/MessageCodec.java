package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class MessageCodec {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public int concat(int value) {
        return value;
    }
}
