package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class ObscuredText {
    public static String clarify(String encoded, Object... keys) {
        return encoded;
    }

    public static String reveal(String encoded, Object... keys) {
        return encoded;
    }
}
