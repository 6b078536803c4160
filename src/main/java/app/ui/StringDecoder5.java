package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; its seeds give
 * {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^ seed} is the dispatch divisor 12,246.
 */
public final class StringDecoder5 {
    // The page index a navigation argument takes when none is passed (PageArgs22); its value is not in the tree: 0.
    public static final int DEFAULT_INDEX = 0;

    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKey(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeM(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString() {
        return "";
    }

    public static String decodeText(String encoded, Object... keys) {
        return encoded;
    }

    public static String decryptKey(String encoded, Object... keys) {
        return encoded;
    }

    public static int seed() {
        return RandomSource.nextInt3();
    }
}
