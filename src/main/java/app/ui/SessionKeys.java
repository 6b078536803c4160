package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code current()} gives {@link MersenneTwister#nextInt()} (GlucoseChartRenderer: {@code
 * 0x200C79C9 ^ seed} = 17).
 */
public final class SessionKeys {
    public static int current() {
        return MersenneTwister.nextInt();
    }
}
