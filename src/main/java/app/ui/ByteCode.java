package app.ui;

/**
 * Helper of the hidden strings: its seeds give the seed that the constants at their call sites are built on (the
 * constants share its high 16 bits): {@code sourceReader()} gives {@link SeedRandom#nextInt()}
 * (EncodableFieldWrapper: {@code 0xED5EEA3D ^ seed} = 27549).
 */
public final class ByteCode {
    public static int sourceReader() {
        return SeedRandom.nextInt();
    }
}
