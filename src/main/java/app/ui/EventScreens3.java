package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class EventScreens3 {
    public static String decodeTag(String encoded, Object... keys) {
        return encoded;
    }
}
