package app.ui;

/**
 * Helper of the hidden strings: its key tables hold a single zero; its seeds give {@link RandomSource#nextInt3()},
 * so that {@code 0xBE4E639F ^ seed} is the dispatch divisor 12,246.
 */
public final class KeyTable {
    public static int[] KEY = {0};
    public static short[] KEYS = {0};
    public static short[] MASKS = {0};
    public static short[] SHIFTS = {0};
    public static short[] VALUES = {0};
    public static short[] data = {0};
    public static short[] entries = {0};
    public static short[] key = {0};
    public static short[] keys = {0};
    public static short[] masks = {0};
    public static int[] offsets = {0};
    public static short[] shifts = {0};
    public static short[] table = {0};
    public static short[] values = {0};

    public static int next() {
        return RandomSource.nextInt3();
    }

    public static int nextInt() {
        return RandomSource.nextInt3();
    }

    public static int seed() {
        return RandomSource.nextInt3();
    }

    public static int tableKey() {
        return RandomSource.nextInt3();
    }

    public static int value() {
        return RandomSource.nextInt3();
    }
}
