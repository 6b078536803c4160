package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code getSeedInt()} gives {@link MersenneTwister#nextInt()} (InjectedLanguage: {@code
 * 0x200C497D ^ seed} = 12453).
 */
public final class PcgRandom2 {
    public static int getSeedInt() {
        return MersenneTwister.nextInt();
    }
}
