package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class StartNewSensorFragmentDirections {
    public static String toWebviewFragment(String encoded, Object... keys) {
        return encoded;
    }
}
