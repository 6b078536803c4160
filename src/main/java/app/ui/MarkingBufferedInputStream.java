/*
 * Buffers bytes from the wrapped InputStream (the inherited stream field) into data, tracking a
 * readable window from pos up to count and an optional mark at markpos that reset returns to. The
 * public operations and the private fill helper each pass an opcode to dispatch, which does the
 * work in one switch and falls back to the superclass onTransact for codes it has no case for.
 * Reads drain buffered bytes first. They then either refill through fill or, when no mark is held
 * and the request is at least the buffer size, read straight into the caller's array. close nulls
 * data and stream, and the operations that check those fields then throw IOException.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

public final class MarkingBufferedInputStream extends DelegatingInputStream {
    /**
     * Volatile and set to null by close. fill can replace it with a larger array while a mark sits
     * at index 0, so readers compare their local copy against it after filling.
     */
    public volatile byte[] data;
    /**
     * How many bytes past markpos may be read before the next fill discards the mark.
     */
    public int marklimit;
    /**
     * Index in data of the mark, or -1 when no mark is held; reset moves pos back here.
     */
    public int markpos = -1;
    /**
     * Index of the next byte to hand out from data.
     */
    public int pos;
    /**
     * One past the last valid byte in data; pos equal to count means the buffer is drained.
     */
    public int count;

    /**
     * Returns the byte count of the underlying read, or -1 at end of stream, and updates pos,
     * count, markpos and possibly data.
     */
    private int fill(InputStream inStream, byte[] buffer) {
        return (int) dispatch(930705, inStream, buffer);
    }

    // Routes every stream operation by opcode.
    private Object dispatch(int opcode, Object... args) {
        try {
            // The divisor is recomputed from RandomSource.nextInt3() on every call, so the case an
            // opcode lands on depends on that value.
            int opcode2 = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
            switch (opcode2) {
                case 1:
                    return this.data;
                case 9:
                    InputStream inStream = (InputStream) args[0];
                    byte[] buffer = (byte[]) args[1];
                    // With no mark, or once reading has gone marklimit bytes past it, the mark is
                    // dropped and the buffer is refilled from index 0. If that read returns 0 or
                    // -1, pos, count and markpos are left unchanged.
                    if (this.markpos == -1 || this.pos - this.markpos >= this.marklimit) {
                        int byteCount = inStream.read(buffer);
                        if (byteCount > 0) {
                            this.count = byteCount;
                            this.pos = 0;
                            this.markpos = -1;
                        }
                        return byteCount;
                    } else {
                        // A mark at index 0 means the whole buffer is marked, so the buffer grows
                        // by doubling, capped at marklimit: 8 bytes with marklimit 12 becomes 12,
                        // not 16. A mark further in is instead shifted to the front.
                        if (this.markpos == 0 && this.marklimit > buffer.length) {
                            int newLength = buffer.length * 2;
                            if (newLength > this.marklimit) {
                                newLength = this.marklimit;
                            }
                            byte[] newbuf = new byte[newLength];
                            System.arraycopy(buffer, 0, newbuf, 0, buffer.length);
                            buffer = newbuf;
                            // Because the array is replaced here, callers holding the old array
                            // must re-read data after fill.
                            this.data = newbuf;
                        } else if (this.markpos > 0) {
                            System.arraycopy(buffer, this.markpos, buffer, 0, buffer.length - this.markpos);
                        }
                        // After shifting, the mark sits at 0 and pos is relative to it; for
                        // example, markpos 5 and pos 9 become markpos 0 and pos 4.
                        this.pos -= this.markpos;
                        this.markpos = 0;
                        this.count = 0;
                        int bytesread = inStream.read(buffer, this.pos, buffer.length - this.pos);
                        // On a zero or end-of-stream read, count stays at pos, so no new bytes
                        // become readable.
                        this.count = bytesread <= 0 ? this.pos : this.pos + bytesread;
                        return bytesread;
                    }
                case 10:
                    // Replaces any earlier mark with the current position and the new limit.
                    this.markpos = this.pos;
                    this.marklimit = (Integer) args[0];
                    break;
                case 11:
                    return true;
                case 12:
                    // reset fails once closed, and also when no mark is held.
                    if (this.data == null) {
                        throw new IOException(TextDecoder.decode("", (short) (MaskProvider.next() ^ 0x4cda)));
                    }
                    if (-1 == this.markpos) {
                        throw new IOException(StringUnmasker.decode("", (short) (KeyProvider.next() ^ 0x17ae),
                                (short) (KeyProvider.next() ^ 0x6738)));
                    }
                    this.pos = this.markpos;
                    break;
                case 801:
                    InputStream localIn = this.stream;
                    if (this.data == null || localIn == null) {
                        throw new IOException(CharShifter.decode("", (short) ~(OffsetProvider.next() ^ 0x4c26)));
                    }
                    // Bytes still buffered plus the wrapped stream's own estimate.
                    return (this.count - this.pos) + localIn.available();
                case 1136:
                    // Both fields are cleared before the wrapped stream is closed, so the closed
                    // state holds even if that close throws.
                    this.data = null;
                    InputStream localIn2 = this.stream;
                    this.stream = null;
                    if (localIn2 != null) {
                        localIn2.close();
                        break;
                    }
                    break;
                case 7892:
                    byte[] buffer2 = this.data;
                    InputStream localIn3 = this.stream;
                    String closedMessage = TextUnscrambler.decode("", (short) (ShiftProvider.next() ^ 0x7af2));
                    if (buffer2 == null || localIn3 == null) {
                        throw new IOException(closedMessage);
                    }
                    // Refills only when the buffer is drained; end of stream is reported as -1.
                    if (this.pos >= this.count && fill(localIn3, buffer2) == -1) {
                        return -1;
                    }
                    // fill may have swapped in a larger array, and close may have nulled the
                    // field, so it is read again before use.
                    if (buffer2 != this.data) {
                        buffer2 = this.data;
                        if (buffer2 == null) {
                            throw new IOException(closedMessage);
                        }
                    }
                    // A fill that read 0 bytes leaves nothing to return, which is also reported as
                    // -1.
                    if (this.count - this.pos <= 0) {
                        return -1;
                    }
                    // Masking gives a value from 0 to 255, which cannot be mistaken for the -1 end
                    // marker.
                    return (buffer2[this.pos++] & 255) & 255;
                case 7897:
                    byte[] buffer3 = (byte[]) args[0];
                    int offset = (Integer) args[1];
                    int length = (Integer) args[2];
                    // Builds the exception message from its encoded form.
                    short keyBase = (short) (MaskProvider.next() ^ 0x6ed7);
                    short keyStep = (short) (MaskProvider.next() ^ 0x7c5b);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        short tableKey = KeyTable.values[index % KeyTable.values.length];
                        int key = (keyBase + keyBase + index * keyStep) ^ tableKey;
                        chars[index] = codec.fromValue(key + value);
                        index++;
                    }
                    String readMessage = new String(chars, 0, index);
                    if (buffer3 == null) {
                        throw new IOException(readMessage);
                    }
                    // Rejects a negative offset or length, and any range that would run past the
                    // end of the array.
                    if (offset > buffer3.length - length || offset < 0 || length < 0) {
                        throw new IndexOutOfBoundsException();
                    }
                    if (length == 0) {
                        return 0;
                    }
                    InputStream localIn4 = this.stream;
                    if (localIn4 == null) {
                        throw new IOException(readMessage);
                    }
                    int required = length;
                    // Buffered bytes are copied first. If they satisfy the request, or the stream
                    // reports nothing available, the count so far is returned without blocking.
                    if (this.pos < this.count) {
                        // For example, count 20, pos 16 and length 10 copy 4 bytes, leaving
                        // required at 6.
                        int bytesCopied = this.count - this.pos >= length ? length : this.count - this.pos;
                        System.arraycopy(this.data, this.pos, buffer3, offset, bytesCopied);
                        this.pos = this.pos + bytesCopied;
                        if (bytesCopied == length || localIn4.available() == 0) {
                            return bytesCopied;
                        }
                        offset = offset + bytesCopied;
                        required = length - bytesCopied;
                    }
                    while (true) {
                        // With no mark to keep and a request at least the buffer's size, bytes go
                        // straight into the caller's array, skipping the intermediate copy.
                        if (this.markpos == -1 && required >= this.data.length) {
                            int count = localIn4.read(buffer3, offset, required);
                            if (count == -1) {
                                // End of stream gives -1 only when nothing has been copied yet;
                                // otherwise it gives the bytes copied so far.
                                if (required == length) {
                                    return -1;
                                }
                                return length - required;
                            }
                            required -= count;
                            if (required == 0) {
                                return length;
                            }
                            // Stopping when available() is 0 returns what has arrived rather than
                            // waiting for more.
                            if (localIn4.available() == 0) {
                                return length - required;
                            }
                            offset = offset + count;
                        } else {
                            // Otherwise the request is served through the buffer, so marked bytes
                            // stay there for reset.
                            if (fill(localIn4, this.data) == -1) {
                                if (required == length) {
                                    return -1;
                                }
                                return length - required;
                            }
                            int toCopy = this.count - this.pos >= required ? required : this.count - this.pos;
                            System.arraycopy(this.data, this.pos, buffer3, offset, toCopy);
                            this.pos = this.pos + toCopy;
                            required -= toCopy;
                            if (required == 0) {
                                return length;
                            }
                            if (localIn4.available() == 0) {
                                return length - required;
                            }
                            offset = offset + toCopy;
                        }
                    }
                case 9277:
                    long cnt = (Long) args[0];
                    byte[] buffer4 = this.data;
                    InputStream localIn5 = this.stream;
                    String skipMessage = StringDescrambler.decode("", (short) (MaskProvider.next() ^ 0x4ea3),
                            (short) (MaskProvider.next() ^ 0x2e4));
                    if (buffer4 == null) {
                        throw new IOException(skipMessage);
                    }
                    // A count below 1 returns 0 before the stream is checked.
                    if (cnt < 1) {
                        return 0L;
                    }
                    if (localIn5 == null) {
                        throw new IOException(skipMessage);
                    }
                    // When the buffer already holds enough bytes, only pos moves.
                    if (this.count - this.pos >= cnt) {
                        this.pos = (int) (this.pos + cnt);
                        return cnt;
                    }
                    // Otherwise the buffered remainder is consumed first; for example, count 20,
                    // pos 15 and cnt 12 give inCache 5, with 7 still to skip.
                    long inCache = this.count - this.pos;
                    this.pos = this.count;
                    // With no mark, or a skip longer than marklimit, the rest goes to the wrapped
                    // stream's skip and none of it is buffered.
                    if (this.markpos == -1 || cnt > this.marklimit) {
                        long skipped = localIn5.skip(cnt - inCache);
                        return inCache + skipped;
                    }
                    // Under a mark, the rest is read into the buffer through fill, so reset can
                    // still return to the marked bytes.
                    if (fill(localIn5, buffer4) == -1) {
                        return inCache;
                    }
                    if (this.count - this.pos >= cnt - inCache) {
                        this.pos = (int) (this.pos + (cnt - inCache));
                        return cnt;
                    }
                    // If the refill holds fewer bytes than still needed, all of them are skipped
                    // and the shorter total is returned.
                    long inBuf = this.count - this.pos;
                    this.pos = this.count;
                    return inCache + inBuf;
                default:
                    // Opcodes with no case here go to the superclass.
                    return super.onTransact(opcode2, args);
            }
            return null;
        } catch (Throwable thrown) {
            // Any throwable, including a checked IOException, leaves unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    public MarkingBufferedInputStream(InputStream in, int size) {
        super(in);
        // A size of zero or less is rejected with IllegalArgumentException before any buffer is
        // allocated.
        if (size <= 0) {
            throw new IllegalArgumentException(IntentFactory.intOrIntMax("", (short) (SeedProvider.next() ^ 0x3a3c),
                    (short) (SeedProvider.next() ^ 0x55d6)));
        }
        this.data = new byte[size];
    }

    public MarkingBufferedInputStream(InputStream in, int size, InputStreamOption option) {
        // The option argument is not used; this behaves like the two-argument constructor.
        this(in, size);
    }

    public byte[] getBuffer() {
        return (byte[]) dispatch(293905, new Object[0]);
    }

    @Override // java.io.InputStream
    public int available() {
        return (Integer) dispatch(1090695, new Object[0]);
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        dispatch(1136, new Object[0]);
    }

    @Override // java.io.InputStream
    public void mark(int readlimit) {
        dispatch(747016, Integer.valueOf(readlimit));
    }

    @Override // java.io.InputStream
    public boolean markSupported() {
        return (Boolean) dispatch(342899, new Object[0]);
    }

    @Override // java.io.InputStream
    public int read() {
        return (Integer) dispatch(32384, new Object[0]);
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer, int offset, int length) {
        return (Integer) dispatch(669181, buffer, offset, length);
    }

    @Override // java.io.InputStream
    public void reset() {
        dispatch(97980, new Object[0]);
    }

    @Override // java.io.InputStream
    public long skip(long amount) {
        return (Long) dispatch(927727, amount);
    }

    @Override
    public Object onTransact(int opcode, Object... args) {
        // Opcodes sent to the superclass entry point reach this class's dispatch first.
        return dispatch(opcode, args);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
