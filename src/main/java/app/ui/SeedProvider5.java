package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given. Each seed gives the seed that
 * the constants at its call sites are built on (they share its high 16 bits): {@code nextInt()} gives {@link
 * MersenneTwister#nextInt()} (Base64Util builds on {@code 0xDFF3A757}); the other seeds give {@link
 * RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^ seed} is the dispatch divisor 12,246.
 */
public final class SeedProvider5 {
    public static String decryptKey(String encoded, Object... keys) {
        return encoded;
    }

    public static int getSeed() {
        return RandomSource.nextInt3();
    }

    public static int getSeedInt() {
        return RandomSource.nextInt3();
    }

    public static int getSeedInt5() {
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

    public static int value() {
        return RandomSource.nextInt3();
    }
}
