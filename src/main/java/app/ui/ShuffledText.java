package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class ShuffledText {
    public static String unshuffle(String encoded, Object... keys) {
        return encoded;
    }
}
