package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code next()} gives {@link PcgRandom#getSeedInt()} (NotNullAnnotationWrapper builds on
 * {@code 0xC782F691}); the other seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^ seed} is
 * the dispatch divisor 12,246.
 */
public final class SeedGenerator {
    public static int next() {
        return PcgRandom.getSeedInt();
    }

    public static int nextInt() {
        return RandomSource.nextInt3();
    }

    public static int seedKey() {
        return RandomSource.nextInt3();
    }

    public static int value() {
        return RandomSource.nextInt3();
    }
}
