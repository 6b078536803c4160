package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class PerformanceAddonRepository {
    public static String getString(String encoded, Object... keys) {
        return encoded;
    }
}
