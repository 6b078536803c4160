package app.ui;

/**
 * Helper of the hidden strings: its seeds give the seed that the constants at their call sites are built on (the
 * constants share its high 16 bits): {@code value()} gives {@link HashConstants#getHash()} (UiScreenHelpers: {@code
 * 0xE98E3DD1 ^ seed} = 8192).
 */
public final class BufferSeed {
    public static int value() {
        return HashConstants.getHash();
    }
}
