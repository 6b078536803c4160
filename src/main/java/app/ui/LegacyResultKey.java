package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link PcgRandom#getSeedInt()} (StatusBannerUi: {@code 0x387D1B4E
 * ^ seed} = 372).
 */
public final class LegacyResultKey {
    public static int value() {
        return PcgRandom.getSeedInt();
    }
}
