package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code key()} gives {@link MersenneTwister#nextInt()} (ParsedShareCode: {@code
 * 0x200C79A0 ^ seed} = 120); {@code nextInt()} gives {@link MersenneTwister#nextInt()} (FileLoader: {@code
 * 0x200C4CD2 ^ seed} = 13578); the other seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^
 * seed} is the dispatch divisor 12,246.
 */
public final class KeySource {
    public static int current() {
        return RandomSource.nextInt3();
    }

    public static int currentKey() {
        return RandomSource.nextInt3();
    }

    public static int get() {
        return RandomSource.nextInt3();
    }

    public static int getKey() {
        return RandomSource.nextInt3();
    }

    public static int getSeedInt() {
        return RandomSource.nextInt3();
    }

    public static int key() {
        return MersenneTwister.nextInt();
    }

    public static int next() {
        return RandomSource.nextInt3();
    }

    public static int nextInt() {
        return MersenneTwister.nextInt();
    }

    public static int nextInt1() {
        return RandomSource.nextInt3();
    }

    public static int nextInt3() {
        return RandomSource.nextInt3();
    }

    public static int nextKey() {
        return RandomSource.nextInt3();
    }

    public static int seed() {
        return RandomSource.nextInt3();
    }

    public static int seedKey() {
        return RandomSource.nextInt3();
    }

    public static int value() {
        return RandomSource.nextInt3();
    }
}
