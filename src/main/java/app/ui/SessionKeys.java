package app.ui;

/**
 * Helper of the hidden strings: its seeds give the seed that the constants at their call sites are built on (the
 * constants share its high 16 bits): {@code current()} gives {@link MersenneTwister#nextInt()}
 * (GlucoseChartRenderer: {@code 0x200C79C9 ^ seed} = 17).
 */
public final class SessionKeys {
    public static int current() {
        return MersenneTwister.nextInt();
    }
}
