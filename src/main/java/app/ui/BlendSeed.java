package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link SeedRandom#nextInt()} (JsonObjectLoader builds on {@code
 * 0x12A172F6}).
 */
public final class BlendSeed {
    public static int value() {
        return SeedRandom.nextInt();
    }
}
