package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link SeedHolder#seedKey()} (MediaControllerCallback: {@code
 * 0x51856336 ^ seed} = 25901).
 */
public final class IndigoSeed {
    public static int value() {
        return SeedHolder.seedKey();
    }
}
