package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class MeshHelper {
    public static String obfuscate(String encoded, Object... keys) {
        return encoded;
    }
}
