package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class TitleHintText {
    public static String decodeHint(String encoded, Object... keys) {
        return encoded;
    }
}
