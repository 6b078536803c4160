package app.ui;

/**
 * Helper of the hidden strings: its seeds give the seed that the constants at their call sites are built on (the
 * constants share its high 16 bits): {@code value()} gives {@link SeedRandom#nextInt()} (StatusBannerUi: {@code
 * 0xED5E8010 ^ seed} = 432).
 */
public final class ModernResultKey {
    public static int value() {
        return SeedRandom.nextInt();
    }
}
