package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class SlowResourceLoader {
    public static String decodeWithKey(String encoded, Object... keys) {
        return encoded;
    }
}
