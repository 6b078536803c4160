package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class DigitCodec {
    public static String deobfuscateDigits(String encoded, Object... keys) {
        return encoded;
    }
}
