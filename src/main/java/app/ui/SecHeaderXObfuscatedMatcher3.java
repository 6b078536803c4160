package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class SecHeaderXObfuscatedMatcher3 {
    public static String appendCharTo(String encoded, Object... keys) {
        return encoded;
    }
}
