package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class RoutePaths {
    public static String decodeText(String encoded, Object... keys) {
        return encoded;
    }
}
