package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link SeedHolder#seedKey()} (MemorySizeCalculator builds on
 * {@code 0xAE7A893E}).
 */
public final class StaticSeed {
    public static int value() {
        return SeedHolder.seedKey();
    }
}
