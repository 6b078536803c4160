package app.ui;

/**
 * Helper of the hidden strings: its key tables hold a single zero; its seeds give {@link RandomSource#nextInt3()},
 * so that {@code 0xBE4E639F ^ seed} is the dispatch divisor 12,246.
 */
public final class CipherKeys {
    public static short[] KEY = {0};
    public static short[] KEYS = {0};
    public static short[] TABLE = {0};
    public static short[] keys = {0};
    public static short[] table = {0};
    public static short[] values = {0};

    public static int current() {
        return RandomSource.nextInt3();
    }

    public static int seed() {
        return RandomSource.nextInt3();
    }

    public static int value() {
        return RandomSource.nextInt3();
    }
}
