package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code getIntSeed()} gives {@link PcgRandom#getSeedInt()} (SchemaRecord: {@code
 * 0x387D31BB ^ seed} = 11137).
 */
public final class SeedAccess {
    public static int getIntSeed() {
        return PcgRandom.getSeedInt();
    }
}
