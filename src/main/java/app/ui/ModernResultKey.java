package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link SeedRandom#nextInt()} (StatusBannerUi: {@code 0xED5E8010 ^
 * seed} = 432).
 */
public final class ModernResultKey {
    public static int value() {
        return SeedRandom.nextInt();
    }
}
