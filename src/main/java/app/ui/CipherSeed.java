package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code get()} gives {@link MersenneTwister#nextInt()} (VolumeKeyCallback: {@code
 * 0x200C79D3 ^ seed} = 11); {@code value()} gives {@link SeedRandom#nextInt()} (GlucoseComposables2: {@code
 * 0xED5EAF8C ^ seed} = 11820); the other seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^
 * seed} is the dispatch divisor 12,246.
 */
public final class CipherSeed {
    public static int current() {
        return RandomSource.nextInt3();
    }

    public static int get() {
        return MersenneTwister.nextInt();
    }

    public static int getSeed() {
        return RandomSource.nextInt3();
    }

    public static int getSeedInt() {
        return RandomSource.nextInt3();
    }

    public static int nextInt() {
        return RandomSource.nextInt3();
    }

    public static int seed() {
        return RandomSource.nextInt3();
    }

    public static int value() {
        return SeedRandom.nextInt();
    }
}
