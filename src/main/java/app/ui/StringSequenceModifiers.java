package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class StringSequenceModifiers {
    public static String of(String encoded, Object... keys) {
        return encoded;
    }
}
