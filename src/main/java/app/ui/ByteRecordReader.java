/*
 * Reads a header of three little-endian longs from a byte record, and uses the low bit of the
 * first byte to choose how readString gets its text. Extended records load length raw bytes from
 * PenDoseScreens at dataOffset. Other records decode the bytes that follow the first byte in the
 * record itself.
 */
package app.ui;

import java.io.IOException;

public class ByteRecordReader {
    public final byte[] data;
    public final long stringOffset;
    public final long length;
    public final long dataOffset;

    public final boolean extended;

    public ByteRecordReader(final byte[] data, final boolean skipFirstLength,
                            final boolean optionalEntry) throws IOException {
        // This reads data[0] before anything else, so an empty array throws
        // ArrayIndexOutOfBoundsException.
        this.extended = (data[0] & 1) != 0;
        this.data = data.clone();

        // The header is parsed from the caller's array, not from the clone kept in the field.
        final LittleEndianInputStream is = new LittleEndianInputStream(data, skipFirstLength, optionalEntry);
        stringOffset = is.readLong();
        length = is.readLong();
        dataOffset = is.readLong();
    }

    public boolean isExtended() {
        return extended;
    }

    public String readString() throws IOException {
        if (extended) {
            // length is narrowed to int, and the bytes are decoded with the platform default
            // charset.
            return new String(PenDoseScreens.loadRawBytes(dataOffset, (int) length));
        } else {
            final StringBuilder actual = new StringBuilder();

            // Starts at index 1, skipping the flag byte. For example, bytes {0, 'a', 'b', 0, 'c'}
            // give "ab".
            for (int i = 1; i < data.length; i++) {
                if (data[i] == 0) {
                    break;
                }

                // Each byte is widened to a char as it stands, so a negative byte becomes a char
                // from 0xFF80 upward, not a decoded character.
                actual.append((char) data[i]);
            }

            return actual.toString();
        }
    }

}
