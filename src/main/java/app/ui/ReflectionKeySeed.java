package app.ui;

/**
 * Helper of the hidden strings: its seeds give the seed that the constants at their call sites are built on (the
 * constants share its high 16 bits): {@code value()} gives {@link SeedHolder#seedKey()} (LegalAgreementScreens:
 * {@code 0x518574EC ^ seed} = 29431).
 */
public final class ReflectionKeySeed {
    public static int value() {
        return SeedHolder.seedKey();
    }
}
