package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class HelpUrlProvider {
    public static String lookupString(String encoded, Object... keys) {
        return encoded;
    }
}
