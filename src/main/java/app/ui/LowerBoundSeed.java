package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code get()} gives {@link HashConstants#getHash()} (AnalyticsScreens: {@code 0xE98E60D1
 * ^ seed} = 32000).
 */
public final class LowerBoundSeed {
    public static int get() {
        return HashConstants.getHash();
    }
}
