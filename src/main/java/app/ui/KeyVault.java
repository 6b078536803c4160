package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; its seeds give
 * {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^ seed} is the dispatch divisor 12,246.
 */
public final class KeyVault {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static int key() {
        return RandomSource.nextInt3();
    }
}
