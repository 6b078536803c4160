package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link MersenneTwister#nextInt()} (StatusBannerUi: {@code
 * 0x200C79C7 ^ seed} = 31).
 */
public final class VersionKey {
    public static int value() {
        return MersenneTwister.nextInt();
    }
}
