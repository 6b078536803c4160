package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class SegmentListProvider {
    public static String unescapeString(String encoded, Object... keys) {
        return encoded;
    }
}
