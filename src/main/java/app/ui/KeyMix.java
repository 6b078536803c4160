package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code get()} gives {@link MersenneTwister#nextInt()} (PenOnboardingUi: {@code
 * 0x200C79DC ^ seed} = 4).
 */
public final class KeyMix {
    public static int get() {
        return MersenneTwister.nextInt();
    }
}
