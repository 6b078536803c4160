package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link PcgRandom#getSeedInt()} (DataBlock: {@code 0x387D1270 ^
 * seed} = 2122).
 */
public final class EpsilonSeed {
    public static int value() {
        return PcgRandom.getSeedInt();
    }
}
