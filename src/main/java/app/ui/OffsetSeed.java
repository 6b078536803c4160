package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link PcgRandom#getSeedInt()} (UiHelpersKt2: {@code 0x387D1A1E ^
 * seed} = 36); the other seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^ seed} is the
 * dispatch divisor 12,246.
 */
public final class OffsetSeed {
    public static int current() {
        return RandomSource.nextInt3();
    }

    public static int get() {
        return RandomSource.nextInt3();
    }

    public static int getSeed() {
        return RandomSource.nextInt3();
    }

    public static int getSeedInt() {
        return RandomSource.nextInt3();
    }

    public static int key() {
        return RandomSource.nextInt3();
    }

    public static int next() {
        return RandomSource.nextInt3();
    }

    public static int nextInt() {
        return RandomSource.nextInt3();
    }

    public static int seed() {
        return RandomSource.nextInt3();
    }

    public static int seedValue() {
        return RandomSource.nextInt3();
    }

    public static int value() {
        return PcgRandom.getSeedInt();
    }
}
