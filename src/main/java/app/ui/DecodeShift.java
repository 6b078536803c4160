package app.ui;

/**
 * Helper of the hidden strings: its seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^ seed}
 * is the dispatch divisor 12,246.
 */
public final class DecodeShift {
    public static int value() {
        return RandomSource.nextInt3();
    }
}
