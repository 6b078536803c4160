package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code get()} gives {@link PcgRandom#getSeedInt()} (PenOnboardingUi: {@code 0x387D1A39 ^
 * seed} = 3); the other seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^ seed} is the
 * dispatch divisor 12,246.
 */
public final class KeySalt {
    public static int current() {
        return RandomSource.nextInt3();
    }

    public static int get() {
        return PcgRandom.getSeedInt();
    }

    public static int next() {
        return RandomSource.nextInt3();
    }

    public static int value() {
        return RandomSource.nextInt3();
    }
}
