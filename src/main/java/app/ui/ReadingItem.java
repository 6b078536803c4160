package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class ReadingItem {
    public static String decode0(String encoded, Object... keys) {
        return encoded;
    }
}
