package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class SheetScreenKt {
    public static String decodeField(String encoded, Object... keys) {
        return encoded;
    }
}
