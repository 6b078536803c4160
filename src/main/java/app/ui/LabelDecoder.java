package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class LabelDecoder {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeHeader(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeLabel(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeMessageLabel57(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }
}
