package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class RecentItem {
    public static String decode1(String encoded, Object... keys) {
        return encoded;
    }
}
