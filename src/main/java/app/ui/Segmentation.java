package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class Segmentation {
    public static String patch(String encoded, Object... keys) {
        return encoded;
    }
}
