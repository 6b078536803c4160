package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class EventScreenB {
    public static String decodeMessage(String encoded, Object... keys) {
        return encoded;
    }
}
