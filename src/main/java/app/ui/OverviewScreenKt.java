package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; its key tables hold a single
 * zero.
 */
public final class OverviewScreenKt {
    public static short[] keys = {0};

    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }
}
