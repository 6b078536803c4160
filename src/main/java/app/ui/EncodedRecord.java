/*
 * Parses a checksummed block from bytes and keeps context slice 9 to 11 as its trailer.
 */
package app.ui;

public class EncodedRecord extends ChecksumBlock {
    public final ByteString trailer;

    public EncodedRecord(byte[] byArray) throws ParseException2 {
        super(byArray);
        this.trailer = this.context.slice(9, 11);
    }
}
