package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link PcgRandom#getSeedInt()} (NavGraphSetup: {@code 0x387D68F1 ^
 * seed} = 29387).
 */
public final class KeySeedTertiary {
    public static int value() {
        return PcgRandom.getSeedInt();
    }
}
