package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link MersenneTwister#nextInt()} (Constants8: {@code 0x200C0E0D ^
 * seed} = 30677); the other seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^ seed} is the
 * dispatch divisor 12,246.
 */
public final class MaskSource {
    public static int current() {
        return RandomSource.nextInt3();
    }

    public static int get() {
        return RandomSource.nextInt3();
    }

    public static int getMask() {
        return RandomSource.nextInt3();
    }

    public static int key() {
        return RandomSource.nextInt3();
    }

    public static int mask() {
        return RandomSource.nextInt3();
    }

    public static int maskKey() {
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

    public static int seedKey() {
        return RandomSource.nextInt3();
    }

    public static int value() {
        return MersenneTwister.nextInt();
    }
}
