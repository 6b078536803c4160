package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class ConverterInstance11 {
    public static String tagString(String encoded, Object... keys) {
        return encoded;
    }
}
