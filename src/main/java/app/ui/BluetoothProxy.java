package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class BluetoothProxy {
    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }
}
