package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class KernelSecurity {
    public static String decryptMessage(String encoded, Object... keys) {
        return encoded;
    }
}
