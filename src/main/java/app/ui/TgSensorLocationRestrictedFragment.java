package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class TgSensorLocationRestrictedFragment {
    public static String logError(String encoded, Object... keys) {
        return encoded;
    }
}
