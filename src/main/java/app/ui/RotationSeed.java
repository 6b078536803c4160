package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code get()} gives {@link SeedHolder#seedKey()} (VolumeKeyCallback: {@code 0x51850602 ^
 * seed} = 25); the other seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^ seed} is the
 * dispatch divisor 12,246.
 */
public final class RotationSeed {
    public static int get() {
        return SeedHolder.seedKey();
    }

    public static int value() {
        return RandomSource.nextInt3();
    }
}
