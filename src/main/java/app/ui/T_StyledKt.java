package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class T_StyledKt {
    public static String decodeLabel(String encoded, Object... keys) {
        return encoded;
    }
}
