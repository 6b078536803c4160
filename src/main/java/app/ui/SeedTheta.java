package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link SeedHolder#seedKey()} (SignatureVerifier: {@code 0x51850619
 * ^ seed} = 2); the other seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^ seed} is the
 * dispatch divisor 12,246.
 */
public final class SeedTheta {
    public static int get() {
        return RandomSource.nextInt3();
    }

    public static int value() {
        return SeedHolder.seedKey();
    }
}
