package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link SeededRandom2#nextSecureInt()} (LegalAgreementScreens:
 * {@code 0x76FE7DAC ^ seed} = 8208).
 */
public final class SharedKeySeed {
    public static int value() {
        return SeededRandom2.nextSecureInt();
    }
}
