package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link SeedHolder#seedKey()} (ReflectiveBlockCipher: {@code
 * 0x51853319 ^ seed} = 13570).
 */
public final class KeyFactor {
    public static int value() {
        return SeedHolder.seedKey();
    }
}
