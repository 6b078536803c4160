package app.ui;

/**
 * Helper of the hidden strings: its seeds give the seed that the constants at their call sites are built on (the
 * constants share its high 16 bits): {@code get()} gives {@link PcgRandom#getSeedInt()} (PenOnboardingUi: {@code
 * 0x387D1F16 ^ seed} = 1324).
 */
public final class KeyTwist {
    public static int get() {
        return PcgRandom.getSeedInt();
    }
}
