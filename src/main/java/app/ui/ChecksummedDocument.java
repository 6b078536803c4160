package app.ui;

/**
 * A {@link ChecksummedDocument} is a {@link ChecksumBlock} that reads a 32-bit {@code int} value
 * from the start of its payload.
 */
public class ChecksummedDocument extends ChecksumBlock {
    /**
     * The 32-bit {@code int} value read at offset 0 of the payload.
     */
    public final int checksum;

    public ChecksummedDocument(byte[] segment) throws TypedException {
        // The superclass parses segment first, so payload exists; a TypedException from it leaves
        // no object.
        super(segment);

        // Offset 0 is relative to the payload, not to the whole segment.
        checksum = payload.readInt(0);
    }
}
