package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link MersenneTwister#nextInt()} (JsonObjectLoader: {@code
 * 0x200C5551 ^ seed} = 11401); the other seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^
 * seed} is the dispatch divisor 12,246.
 */
public final class PivotSeed {
    public static int get() {
        return RandomSource.nextInt3();
    }

    public static int value() {
        return MersenneTwister.nextInt();
    }
}
