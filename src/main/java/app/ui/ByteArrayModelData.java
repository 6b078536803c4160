/*
 * Wraps a byte array as a ChecksumBlock by handing it unchanged to the superclass constructor,
 * whose ParseException2 propagates.
 */
package app.ui;

public class ByteArrayModelData extends ChecksumBlock {

    public ByteArrayModelData(byte[] data) throws ParseException2 {
        super(data);
    }
}
