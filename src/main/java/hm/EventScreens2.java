package hm;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given.
 */
public final class EventScreens2 {
    public static String decodeChars(String encoded, Object... keys) {
        return encoded;
    }
}
