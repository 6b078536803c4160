package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class SensorRemovalDialogFragmentDirections {
    public static String actionToUrl(String encoded, Object... keys) {
        return encoded;
    }
}
