package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code get()} gives {@link PcgRandom#getSeedInt()} (PenOnboardingUi: {@code 0x387D1F16 ^
 * seed} = 1324).
 */
public final class KeyTwist {
    public static int get() {
        return PcgRandom.getSeedInt();
    }
}
