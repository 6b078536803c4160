/*
 * Produces a new ByteSlice from the stored array, offset and length each time get is called. A
 * negative offset, or a valid offset with a negative length, makes get throw
 * IllegalArgumentException instead of returning a slice.
 */
package app.ui;

public final class ByteArraySource implements ByteSource {

    public final byte[] bytes;
    public final int offset;
    public final int length;

    public ByteArraySource(byte[] bytes, int offset, int length) {
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get() {
        ByteSlice slice = new ByteSlice().setBytes(this.bytes);
        // The offset is checked before the length, so a negative offset takes the outer path even
        // when the length is also negative.
        if (this.offset >= 0) {
            slice.offset = this.offset;
            if (this.length < 0) {
                int mask = MaskSource.value();
                throw new IllegalArgumentException(TextDecoder.decode("", (short) (mask ^ 0x7bc5)));
            }
            slice.length = this.length;
            return slice.build();
        }
        // Only a negative offset reaches this point, and every path from here ends in
        // IllegalArgumentException with a message assembled from code points.
        short base = (short) (OffsetSource.value() ^ 0x551a);
        short shift = (short) (OffsetSource.value() ^ 0x36ba);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[count] = codec.encode(base + count + codec.decode(codePoint) - shift);
            count++;
        }
        throw new IllegalArgumentException(new String(codePoints, 0, count));
    }
}
