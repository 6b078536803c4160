package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link SeedHolder#seedKey()} (LegalAgreementScreens: {@code
 * 0x518574EC ^ seed} = 29431).
 */
public final class ReflectionKeySeed {
    public static int value() {
        return SeedHolder.seedKey();
    }
}
