package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class PlusRateMedical200Screen {
    public static String decodeJ(String encoded, Object... keys) {
        return encoded;
    }
}
