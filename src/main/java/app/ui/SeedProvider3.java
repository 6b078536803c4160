package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code seedValue()} gives {@link SeedHolder#seedKey()} (StringKeys: {@code 0x51851CE2 ^
 * seed} = 6905); the other seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^ seed} is the
 * dispatch divisor 12,246.
 */
public final class SeedProvider3 {
    public static int getSeed() {
        return RandomSource.nextInt3();
    }

    public static int getSeedInt() {
        return RandomSource.nextInt3();
    }

    public static int getSeedInt3() {
        return RandomSource.nextInt3();
    }

    public static int getSeedKey() {
        return RandomSource.nextInt3();
    }

    public static int next() {
        return RandomSource.nextInt3();
    }

    public static int nextInt() {
        return RandomSource.nextInt3();
    }

    public static int nextValue() {
        return RandomSource.nextInt3();
    }

    public static int seed() {
        return RandomSource.nextInt3();
    }

    public static int seedKey() {
        return RandomSource.nextInt3();
    }

    public static int seedValue() {
        return SeedHolder.seedKey();
    }

    public static int value() {
        return RandomSource.nextInt3();
    }
}
