package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code nextSecureInt()} gives {@link SeedRandom#nextInt()} (SdkVersionCheck: {@code
 * 0xED5EB5DA ^ seed} = 13434); the other seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^
 * seed} is the dispatch divisor 12,246.
 */
public final class SeedRandom2 {
    public static int nextInt() {
        return RandomSource.nextInt3();
    }

    public static int nextSecureInt() {
        return SeedRandom.nextInt();
    }

    public static int value() {
        return RandomSource.nextInt3();
    }
}
