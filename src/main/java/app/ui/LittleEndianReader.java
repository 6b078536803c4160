/*
 * Reads little-endian numbers from a file through the buffered CachedRandomAccessFile base.
 * Numeric reads take bytes lowest first and then reverse them when byteSwapped is set.
 * readLongValue also uses the extended flag to choose between an eight-byte and a four-byte value.
 * Both flags are plain public fields, so they must be set before the reads they should affect.
 */
package app.ui;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class LittleEndianReader extends CachedRandomAccessFile {

    /**
     * When true, shorts and ints are byte-reversed after little-endian assembly, which gives the
     * big-endian reading of the same bytes.
     */
    public boolean byteSwapped = false;
    /**
     * Makes readLongValue use the eight-byte readLong instead of a masked four-byte readInt.
     */
    public boolean extended = false;

    public LittleEndianReader(File file) throws FileNotFoundException {
        super(file);
    }

    public LittleEndianReader(File file, int bufferSize) throws FileNotFoundException {
        super(file, bufferSize);
    }

    private int swapIntBytes(int n) {
        // Swaps the bytes inside each half and then exchanges the halves. For example, 0x11223344
        // becomes 0x44332211: the low half 0x3344 turns into 0x4433 and moves up, and the high
        // half 0x1122 turns into 0x2211.
        return (this.swapShortBytes((short) n) & 65535) << 16 | this.swapShortBytes((short) (n >>> 16)) & 65535;
    }

    private long swapLongBytes(long l) {
        long low = this.swapIntBytes((int) l);
        int shift = SeedHolder.seedKey() ^ 0x5185063B;
        return low << shift | this.swapIntBytes((int) (l >>> shift)) & (HashConstants.getMask() ^ (0x62F574E3E524682DL ^ 0xBFA6B10F3558A03L));
    }

    private short swapShortBytes(short s) {
        // Masking with 255 drops the sign bits that the right shift carries in from a negative
        // short. For example, 0x1234 becomes 0x3412.
        return (short) (s << 8 | (s >>> 8) & 255);
    }

    public int readInt() throws IOException {
        // Bytes arrive lowest first, so the bytes 0x44, 0x33, 0x22 and 0x11 give 0x11223344.
        int n = (0 | this.read() << 0 | this.read() << 8 | this.read() << 16 | this.read() << 24);
        if (this.byteSwapped) {
            n = this.swapIntBytes(n);
        }
        return n;
    }

    public byte[] readBytes(int n) throws IOException {
        byte[] byArr = new byte[n];
        // A single read must fill the whole array. Any shorter count raises an IOException whose
        // message carries the requested length n and the count n2 that was actually read.
        int n2 = this.read(byArr);
        if (n2 == n) {
            return byArr;
        }
        StringBuilder builder = new StringBuilder();
        // decodes the message text before the expected length
        short key = (short) (HashConstants.getHash() ^ 0x6591);
        short step = (short) (HashConstants.getHash() ^ 0x522C360B ^ 0x522C0EDD);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[count] = codec.fromValue((count * step ^ key) + codec.toValue(codePoint));
            count++;
        }
        builder.append(new String(codePoints, 0, count)).append(n);
        int seed = SeedHolder.seedKey();
        builder.append(StringDecoder.decode("", (short) (HashConstants.getHash() ^ seed ^ 0x51855E5A))).append(n2);
        throw new IOException(builder.toString());
    }

    public long readLong() throws IOException {
        int low = this.read() << 0 | this.read() << 8 | this.read() << 16 | this.read() << 24;
        int high = this.read() << 0 | this.read() << 8 | this.read() << 16 | this.read() << 24;
        // the shift and the mask of the low word come from runtime keys
        int shift = ShiftKeySource.shiftKey() ^ 0x487811C2 ^ 0xA5269042;
        long mask = LongMaskSource.longMask() ^ 0x4EE6FEBCB1B0D00CL;
        // low is widened to long before the mask is applied, so a negative low word brings set
        // upper bits that only the mask can clear.
        long l = (long) high << shift | low & mask;
        if (this.byteSwapped) {
            l = this.swapLongBytes(l);
        }
        return l;
    }

    public boolean isExtended() {
        return this.extended;
    }

    public boolean isByteSwapped() {
        return this.byteSwapped;
    }

    public short readShort() throws IOException {
        int n = (0 | this.read() << 0 | this.read() << 8);
        if (this.byteSwapped) {
            return this.swapShortBytes((short) n);
        }
        return (short) n;
    }

    public void setByteSwapped(boolean bl) {
        this.byteSwapped = bl;
    }

    public long readLongValue() throws IOException {
        if (this.extended) {
            return this.readLong();
        }
        // The int is sign-extended when it is widened to long, so the mask below decides which of
        // its upper bits survive.
        long value = this.readInt();
        long mask = ValueMaskSource.valueMask() ^ (0x5248E5CD4BD3FF7CL ^ 0x53E72378C511AB9L);
        return value & mask;
    }

    public byte readByte() throws IOException {
        return (byte) this.read();
    }

    public void setExtended(boolean bl) {
        this.extended = bl;
    }
}
