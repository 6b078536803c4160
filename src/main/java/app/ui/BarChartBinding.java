package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class BarChartBinding {
    public static String decryptStr(String encoded, Object... keys) {
        return encoded;
    }
}
