package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code mask()} gives {@link SeededRandom2#nextSecureInt()} (RequiresPermissionProxy
 * builds on {@code 0x890197A6}); the other seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^
 * seed} is the dispatch divisor 12,246.
 */
public final class ValueMaskSource {
    public static int mask() {
        return SeededRandom2.nextSecureInt();
    }

    public static int valueMask() {
        return RandomSource.nextInt3();
    }
}
