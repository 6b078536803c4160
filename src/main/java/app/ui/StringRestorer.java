package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class StringRestorer {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeStr(String encoded, Object... keys) {
        return encoded;
    }

    public static String restore(String encoded, Object... keys) {
        return encoded;
    }
}
