package app.ui;

/**
 * Helper of the hidden strings: decodes nothing: gives back the string it is given. Each seed gives the seed that
 * the constants at its call sites are built on (they share its high 16 bits): {@code nextSecureInt()} gives {@link
 * SeededRandom2#nextSecureInt()} (WorkerThread2: {@code 0x76FE75EA ^ seed} = 10326); {@code value()} gives {@link
 * SeededRandom2#nextSecureInt()} (InvalidCorScreen: {@code 0x76FE1B7F ^ seed} = 18115); the other seeds give {@link
 * RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^ seed} is the dispatch divisor 12,246.
 */
public final class SeedSource2 {
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static int getSeedInt() {
        return RandomSource.nextInt3();
    }

    public static int next() {
        return RandomSource.nextInt3();
    }

    public static int nextCount() {
        return RandomSource.nextInt3();
    }

    public static int nextInt() {
        return RandomSource.nextInt3();
    }

    public static int nextKey() {
        return RandomSource.nextInt3();
    }

    public static int nextSecureInt() {
        return SeededRandom2.nextSecureInt();
    }

    public static int nextValue() {
        return RandomSource.nextInt3();
    }

    public static int seed() {
        return RandomSource.nextInt3();
    }

    public static int value() {
        return SeededRandom2.nextSecureInt();
    }
}
