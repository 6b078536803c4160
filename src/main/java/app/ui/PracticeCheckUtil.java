package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class PracticeCheckUtil {
    public static String check(String encoded, Object... keys) {
        return encoded;
    }
}
