package app.ui;

/**
 * Helper of the hidden strings: its seeds give the seed that the constants at their call sites are built on (the
 * constants share its high 16 bits): {@code value()} gives {@link SeedRandom#nextInt()} (ClarityClinicScreen:
 * {@code 0xED5E81A3 ^ seed} = 3).
 */
public final class FourthIndexKey {
    public static int value() {
        return SeedRandom.nextInt();
    }
}
