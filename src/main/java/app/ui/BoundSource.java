package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link SeedRandom#nextInt()} (ModularIntHelper: {@code 0xED5E8120
 * ^ seed} = 128).
 */
public final class BoundSource {
    public static int value() {
        return SeedRandom.nextInt();
    }
}
