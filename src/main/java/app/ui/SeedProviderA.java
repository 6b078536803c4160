package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code getValue()} gives {@link PcgRandom#getSeedInt()} (JvmNameWrapper: {@code
 * 0x387D1BE9 ^ seed} = 467); the other seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^
 * seed} is the dispatch divisor 12,246.
 */
public final class SeedProviderA {
    public static int getSeed() {
        return RandomSource.nextInt3();
    }

    public static int getValue() {
        return PcgRandom.getSeedInt();
    }

    public static int hashProcess() {
        return RandomSource.nextInt3();
    }

    public static int seed() {
        return RandomSource.nextInt3();
    }
}
