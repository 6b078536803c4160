package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link SeedHolder#seedKey()} (ResourceStrings3: {@code 0x518551F0
 * ^ seed} = 22507); the other seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^ seed} is the
 * dispatch divisor 12,246.
 */
public final class StepSource {
    public static int nextInt() {
        return RandomSource.nextInt3();
    }

    public static int value() {
        return SeedHolder.seedKey();
    }
}
