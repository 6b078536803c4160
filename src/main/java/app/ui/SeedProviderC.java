package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code getSeed()} gives {@link PcgRandom#getSeedInt()} (DeviceConstants builds on {@code
 * 0xC782CF19}); the other seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^ seed} is the
 * dispatch divisor 12,246.
 */
public final class SeedProviderC {
    public static int current() {
        return RandomSource.nextInt3();
    }

    public static int getSeed() {
        return PcgRandom.getSeedInt();
    }

    public static int getSeedInt() {
        return RandomSource.nextInt3();
    }

    public static int getValue() {
        return RandomSource.nextInt3();
    }

    public static int nextInt() {
        return RandomSource.nextInt3();
    }

    public static int nextSeed() {
        return RandomSource.nextInt3();
    }

    public static int nextValue() {
        return RandomSource.nextInt3();
    }

    public static int seed() {
        return RandomSource.nextInt3();
    }
}
