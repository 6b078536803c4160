package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class PackedText {
    public static String unpack(String encoded, Object... keys) {
        return encoded;
    }
}
