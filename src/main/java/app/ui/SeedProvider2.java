package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code get()} gives {@link SeedHolder#seedKey()} (StringConstants9: {@code 0x518500FD ^
 * seed} = 1766); the other seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^ seed} is the
 * dispatch divisor 12,246.
 */
public final class SeedProvider2 {
    public static int doseLog() {
        return RandomSource.nextInt3();
    }

    public static int get() {
        return SeedHolder.seedKey();
    }

    public static int getSeed() {
        return RandomSource.nextInt3();
    }

    public static int getSeedInt() {
        return RandomSource.nextInt3();
    }

    public static int getSeedInt2() {
        return RandomSource.nextInt3();
    }

    public static int next() {
        return RandomSource.nextInt3();
    }

    public static int nextInt() {
        return RandomSource.nextInt3();
    }

    public static int nextKey() {
        return RandomSource.nextInt3();
    }

    public static int nextSeed() {
        return RandomSource.nextInt3();
    }

    public static int seed() {
        return RandomSource.nextInt3();
    }

    public static int seedValue() {
        return RandomSource.nextInt3();
    }

    public static int value() {
        return RandomSource.nextInt3();
    }
}
