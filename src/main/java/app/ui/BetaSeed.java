package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link SeedHolder#seedKey()} (PhotosScreens: {@code 0x51850D14 ^
 * seed} = 2831); the other seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^ seed} is the
 * dispatch divisor 12,246.
 */
public final class BetaSeed {
    public static int seed() {
        return RandomSource.nextInt3();
    }

    public static int value() {
        return SeedHolder.seedKey();
    }
}
