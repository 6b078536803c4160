package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given; its seeds give
 * {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^ seed} is the dispatch divisor 12,246.
 */
public final class SeedProviderB {
    public static int current() {
        return RandomSource.nextInt3();
    }

    public static String decodeText(String encoded, Object... keys) {
        return encoded;
    }

    public static int doseLog() {
        return RandomSource.nextInt3();
    }

    public static int get() {
        return RandomSource.nextInt3();
    }

    public static int getOne() {
        return RandomSource.nextInt3();
    }

    public static int getSeed() {
        return RandomSource.nextInt3();
    }

    public static int getSeedB() {
        return RandomSource.nextInt3();
    }

    public static int getSeedInt() {
        return RandomSource.nextInt3();
    }

    public static int getSeedValue() {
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

    public static int nextInt3() {
        return RandomSource.nextInt3();
    }

    public static int nextKey() {
        return RandomSource.nextInt3();
    }

    public static int nextSecureInt() {
        return RandomSource.nextInt3();
    }

    public static int nextSeed() {
        return RandomSource.nextInt3();
    }

    public static int nextSeedValue() {
        return RandomSource.nextInt3();
    }

    public static int nextShort() {
        return RandomSource.nextInt3();
    }

    public static int nextValue() {
        return RandomSource.nextInt3();
    }

    public static int seed() {
        return RandomSource.nextInt3();
    }

    public static int seed2() {
        return RandomSource.nextInt3();
    }

    public static int seedValue() {
        return RandomSource.nextInt3();
    }

    public static int state() {
        return RandomSource.nextInt3();
    }

    public static int value() {
        return RandomSource.nextInt3();
    }
}
