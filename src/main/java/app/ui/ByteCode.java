package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code sourceReader()} gives {@link SeedRandom#nextInt()} (EncodableFieldWrapper: {@code
 * 0xED5EEA3D ^ seed} = 27549).
 */
public final class ByteCode {
    public static int sourceReader() {
        return SeedRandom.nextInt();
    }
}
