package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; its key tables hold a single
 * zero; its seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^ seed} is the dispatch divisor
 * 12,246.
 */
public final class KeyTable2 {
    public static short[] KEYS = {0};
    public static short[] keys = {0};
    public static short[] table = {0};

    public static String decodeMethodName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static int seed() {
        return RandomSource.nextInt3();
    }

    public static String unscramble(String encoded, Object... keys) {
        return encoded;
    }
}
