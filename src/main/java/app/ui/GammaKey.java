package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link SeededRandom2#nextSecureInt()} (ZipEntryVerifier: {@code
 * 0x76FE25C6 ^ seed} = 30842).
 */
public final class GammaKey {
    public static int value() {
        return SeededRandom2.nextSecureInt();
    }
}
