package app.ui;

/**
 * Helper of the hidden strings: its seeds give the seed that the constants at their call sites are built on (the
 * constants share its high 16 bits): {@code value()} gives {@link SeedHolder#seedKey()} (ReflectiveBlockCipher:
 * {@code 0x51853319 ^ seed} = 13570).
 */
public final class KeyFactor {
    public static int value() {
        return SeedHolder.seedKey();
    }
}
