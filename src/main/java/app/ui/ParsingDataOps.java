package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class ParsingDataOps {
    public static String decryptPayload(String encoded, Object... keys) {
        return encoded;
    }
}
