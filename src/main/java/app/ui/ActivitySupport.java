package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class ActivitySupport {
    /** Hook of the obfuscation runtime that a screen installs as it is created; it installs nothing. */
    public static void install(android.app.Activity activity) {
    }

    public static String decode(String encoded, Object... keys) {
        return encoded;
    }
}
