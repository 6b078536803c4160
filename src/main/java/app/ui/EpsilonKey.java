package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link PcgRandom#getSeedInt()} (ZipEntryVerifier: {@code
 * 0x387D4503 ^ seed} = 24377).
 */
public final class EpsilonKey {
    public static int value() {
        return PcgRandom.getSeedInt();
    }
}
