package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class CgmModelViewModel {
    public static String getTag(String encoded, Object... keys) {
        return encoded;
    }
}
