package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class T7Invocation {
    public static String decodeKey14() {
        return "";
    }
}
