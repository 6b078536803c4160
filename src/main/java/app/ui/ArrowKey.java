package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class ArrowKey {
    public static String decodeShort(String encoded, Object... keys) {
        return encoded;
    }
}
