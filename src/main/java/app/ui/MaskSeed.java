package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link SeedRandom#nextInt()} (UiHelpersKt2: {@code 0xED5E8192 ^
 * seed} = 50); the other seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^ seed} is the
 * dispatch divisor 12,246.
 */
public final class MaskSeed {
    public static int current() {
        return RandomSource.nextInt3();
    }

    public static int get() {
        return RandomSource.nextInt3();
    }

    public static int getHash() {
        return RandomSource.nextInt3();
    }

    public static int getSeedInt() {
        return RandomSource.nextInt3();
    }

    public static int key() {
        return RandomSource.nextInt3();
    }

    public static int maskValue() {
        return RandomSource.nextInt3();
    }

    public static int next() {
        return RandomSource.nextInt3();
    }

    public static int nextInt() {
        return RandomSource.nextInt3();
    }

    public static int nextMask() {
        return RandomSource.nextInt3();
    }

    public static int seed() {
        return RandomSource.nextInt3();
    }

    public static int seedValue() {
        return RandomSource.nextInt3();
    }

    public static int value() {
        return SeedRandom.nextInt();
    }
}
