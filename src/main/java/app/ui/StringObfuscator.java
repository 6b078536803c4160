package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class StringObfuscator {
    public static String decodeHex(String encoded, Object... keys) {
        return encoded;
    }
}
