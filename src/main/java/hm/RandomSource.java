package hm;

/**
 * Helper of the hidden strings: its seeds give {@link app.ui.RandomSource#nextInt3()}, so that
 * {@code 0xBE4E639F ^ seed} is the dispatch divisor 12,246.
 */
public final class RandomSource {
    public static int nextInt3() {
        return app.ui.RandomSource.nextInt3();
    }
}
