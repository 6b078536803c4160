package app.ui;

/**
 * Helper of the hidden strings: its seeds give the seed that the constants at their call sites are built on (the
 * constants share its high 16 bits): {@code value()} gives {@link HashConstants#getHash()} (ClarityClinicScreen:
 * {@code 0xE98E1DD5 ^ seed} = 4).
 */
public final class FifthIndexKey {
    public static int value() {
        return HashConstants.getHash();
    }
}
