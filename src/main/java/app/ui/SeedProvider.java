package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code get()} gives {@link MersenneTwister#nextInt()} (ResourceKeys: {@code 0x200C3075 ^
 * seed} = 18861); {@code getSeed()} gives {@link HashConstants#getHash()} (ArchiveFile: {@code 0xE98E3DD1 ^ seed} =
 * 8192); {@code getSeedInt()} gives {@link PcgRandom#getSeedInt()} (LongTriple: {@code 0x387D3276 ^ seed} = 10316);
 * {@code nextInt()} gives {@link MersenneTwister#nextInt()} (StopSensorConstants: {@code 0x200C1E3E ^ seed} =
 * 26598); the other seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^ seed} is the dispatch
 * divisor 12,246.
 */
public final class SeedProvider {
    public static int current() {
        return RandomSource.nextInt3();
    }

    public static int get() {
        return MersenneTwister.nextInt();
    }

    public static int getSeed() {
        return HashConstants.getHash();
    }

    public static int getSeedInt() {
        return PcgRandom.getSeedInt();
    }

    public static int getSeedKey() {
        return RandomSource.nextInt3();
    }

    public static int getValue() {
        return RandomSource.nextInt3();
    }

    public static int key() {
        return RandomSource.nextInt3();
    }

    public static int next() {
        return RandomSource.nextInt3();
    }

    public static int nextInt() {
        return MersenneTwister.nextInt();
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

    public static int seedInt() {
        return RandomSource.nextInt3();
    }

    public static int seedKey() {
        return RandomSource.nextInt3();
    }

    public static int seedValue() {
        return RandomSource.nextInt3();
    }

    public static int value() {
        return RandomSource.nextInt3();
    }
}
