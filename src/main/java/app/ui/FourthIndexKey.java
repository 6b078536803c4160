package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link SeedRandom#nextInt()} (ClarityClinicScreen: {@code
 * 0xED5E81A3 ^ seed} = 3).
 */
public final class FourthIndexKey {
    public static int value() {
        return SeedRandom.nextInt();
    }
}
