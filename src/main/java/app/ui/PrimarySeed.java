package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link HashConstants#getHash()} (GlucoseListContent: {@code
 * 0xE98E1546 ^ seed} = 2199); the other seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^
 * seed} is the dispatch divisor 12,246.
 */
public final class PrimarySeed {
    public static int get() {
        return RandomSource.nextInt3();
    }

    public static int seed() {
        return RandomSource.nextInt3();
    }

    public static int value() {
        return HashConstants.getHash();
    }
}
