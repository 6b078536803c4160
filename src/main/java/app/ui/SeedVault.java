package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code slot()} gives {@link HashConstants#getHash()} (ComposeUiHelpers: {@code
 * 0xE98E0C04 ^ seed} = 4565); the other seeds give {@link RandomSource#nextInt3()}, so that {@code 0xBE4E639F ^
 * seed} is the dispatch divisor 12,246.
 */
public final class SeedVault {
    public static int get() {
        return RandomSource.nextInt3();
    }

    public static int slot() {
        return HashConstants.getHash();
    }

    public static int value() {
        return RandomSource.nextInt3();
    }
}
