package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link HashConstants#getHash()} (ClarityClinicScreen: {@code
 * 0xE98E1DD5 ^ seed} = 4).
 */
public final class FifthIndexKey {
    public static int value() {
        return HashConstants.getHash();
    }
}
