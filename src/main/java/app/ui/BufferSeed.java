package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link HashConstants#getHash()} (UiScreenHelpers: {@code
 * 0xE98E3DD1 ^ seed} = 8192).
 */
public final class BufferSeed {
    public static int value() {
        return HashConstants.getHash();
    }
}
