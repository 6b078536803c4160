package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class RotCodec {
    public static String decodeRot(String encoded, Object... keys) {
        return encoded;
    }
}
