package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link HashConstants#getHash()} (ZipEntryVerifier: {@code
 * 0xE98E69A5 ^ seed} = 29812).
 */
public final class AlphaKey {
    public static int value() {
        return HashConstants.getHash();
    }
}
