package app.ui;

/**
 * Helper of the hidden strings: its seeds give the seed that the constants at their call sites are built on (the
 * constants share its high 16 bits): {@code value()} gives {@link SeededRandom2#nextSecureInt()}
 * (LegalAgreementScreens: {@code 0x76FE6392 ^ seed} = 15918).
 */
public final class SharedKeySeed {
    public static int value() {
        return SeededRandom2.nextSecureInt();
    }
}
