package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class HeightInputHandler {
    public static String decodeInput(String encoded, Object... keys) {
        return encoded;
    }
}
