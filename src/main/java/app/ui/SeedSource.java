package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code getSeed()} gives {@link SeedRandom#nextInt()} (StringConstants5: {@code
 * 0xED5EB306 ^ seed} = 12966); {@code nextInt()} gives {@link PcgRandom#getSeedInt()} (PatternWrapper: {@code
 * 0x387D3D3E ^ seed} = 9988); {@code nextInt4()} gives {@link SeedRandom#nextInt()} (UuidParser2: {@code 0xED5EECB2
 * ^ seed} = 27922); {@code seed()} gives {@link PcgRandom#getSeedInt()} (ParsedShareCode: {@code 0x387D1A2A ^ seed}
 * = 16); the other seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^ seed} is the dispatch
 * divisor 12,246.
 */
public final class SeedSource {
    public static int current() {
        return RandomSource.nextInt3();
    }

    public static int currentSeed() {
        return RandomSource.nextInt3();
    }

    public static int get() {
        return RandomSource.nextInt3();
    }

    public static int getSeed() {
        return SeedRandom.nextInt();
    }

    public static int getSeedInt() {
        return RandomSource.nextInt3();
    }

    public static int key() {
        return RandomSource.nextInt3();
    }

    public static int longSeed() {
        return RandomSource.nextInt3();
    }

    public static int next() {
        return RandomSource.nextInt3();
    }

    public static int nextDelay() {
        return RandomSource.nextInt3();
    }

    public static int nextInt() {
        return PcgRandom.getSeedInt();
    }

    public static int nextInt3() {
        return RandomSource.nextInt3();
    }

    public static int nextInt4() {
        return SeedRandom.nextInt();
    }

    public static int nextKey() {
        return RandomSource.nextInt3();
    }

    public static int nextSeed() {
        return RandomSource.nextInt3();
    }

    public static int seed() {
        return PcgRandom.getSeedInt();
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

    public static int slot() {
        return RandomSource.nextInt3();
    }

    public static int value() {
        return RandomSource.nextInt3();
    }
}
