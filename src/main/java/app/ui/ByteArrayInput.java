/*
 * Serves bytes from an array as an InputStream, reading forward from a start position up to an
 * exclusive limit fixed at construction. Every public stream method hands a fixed code and its
 * arguments to the private dispatch. Dispatch reduces the code modulo a runtime value and runs the
 * matching case against the shared position, markPosition and limit fields. The array is held, not
 * copied, so later writes to it show up in reads. Mark and reset only save and restore position.
 */
package app.ui;

import java.io.InputStream;
import java.util.Objects;

public class ByteArrayInput extends InputStream {
    /**
     * Returned by the single-byte and bulk reads once position reaches limit; real bytes come back
     * masked to 0..255, so this value never collides with data.
     */
    public static final int END_OF_STREAM = -1;

    /**
     * The caller's array, shared rather than copied; the cases only read from it.
     */
    public final byte[] buffer;
    /**
     * Exclusive end of the readable range; reads, available and skip all measure against it.
     */
    public final int limit;
    /**
     * Position restored by reset; it starts equal to the first readable index, so a reset before
     * any mark returns there.
     */
    public int markPosition;
    /**
     * Index of the next byte to read; reads, skip and reset move it.
     */
    public int position;

    @Deprecated
    public ByteArrayInput(byte[] bytes) {
        // The null check runs before any field is set, so a null array fails here with a
        // NullPointerException.
        this.buffer = (byte[]) Objects.requireNonNull(bytes,
                TextDecoder.decode("", (short) (SeedHolder.seedKey() ^ 0x23fd), (short) (SeedHolder.seedKey() ^ 0x201c)));
        this.position = 0;
        // The whole array is readable, from position 0 up to its length.
        this.limit = bytes.length;
        this.markPosition = 0;
    }

    @Deprecated
    public ByteArrayInput(byte[] bytes, int start) {
        int seed = SeedSource.current();
        short key = (short) (seed ^ 0x75e8);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMap glyphMap = GlyphMap.forCodePoint(codePoint);
            // each character is shifted back by twice the key plus its index
            chars[count] = glyphMap.charFor(glyphMap.indexOf(codePoint) - (key + key + count));
            count++;
        }
        // The array is checked for null before the start offset is looked at.
        Objects.requireNonNull(bytes, new String(chars, 0, count));
        // A negative start skips this branch and ends in the IllegalArgumentException below.
        if (start >= 0) {
            this.buffer = bytes;
            // A start past the end is clamped to the length, e.g. length 10 and start 15 give
            // position 10 and nothing to read; for an empty array the start is kept as given, so
            // position can exceed limit and reads report end of stream.
            this.position = Math.min(start, bytes.length > 0 ? bytes.length : start);
            this.limit = bytes.length;
            this.markPosition = this.position;
            return;
        }
        int messageSeed = SeedRandom.nextInt();
        short messageKey = (short) (messageSeed ^ 0xffffba52);
        int[] messageChars = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            GlyphMap glyphMap = GlyphMap.forCodePoint(codePoint);
            // each character is shifted back by three times the key plus its index
            messageChars[messageLength] = glyphMap.charFor(
                    glyphMap.indexOf(codePoint) - (messageKey + messageKey + messageKey + messageLength));
            messageLength++;
        }
        throw new IllegalArgumentException(new String(messageChars, 0, messageLength));
    }

    @Deprecated
    public ByteArrayInput(byte[] bytes, int offset, int length) {
        // Negative offset and length are rejected before the array is checked for null.
        if (offset < 0) {
            int seed = RandomSource.nextInt3();
            throw new IllegalArgumentException(MessageDecoder.decode("", (short) (seed ^ 0x3e36)));
        }
        if (length < 0) {
            int seed = SeedSource.current();
            throw new IllegalArgumentException(LabelDecoder.decode("", (short) (seed ^ 0x1829)));
        }
        short key = (short) (SeedSource.current() ^ 0x1926);
        int seed = SeedSource.current();
        short step = (short) (seed ^ 0x2d97);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMap glyphMap = GlyphMap.forCodePoint(codePoint);
            // each character is shifted back by its index times the step, xor the key
            chars[count] = glyphMap.charFor(glyphMap.indexOf(codePoint) - ((count * step) ^ key));
            count++;
        }
        Objects.requireNonNull(bytes, new String(chars, 0, count));
        this.buffer = bytes;
        // Position is assigned inside this expression first, clamped as in the two-argument
        // constructor; limit is that position plus length, capped at the array size, e.g. array
        // length 10, offset 4 and length 3 give position 4 and limit 7, while offset 8 and length
        // 5 give limit 10.
        this.limit = Math.min(
                (this.position = Math.min(offset, bytes.length > 0 ? bytes.length : offset)) + length,
                bytes.length);
        // A reset before any mark returns to the offset, not to index 0.
        this.markPosition = this.position;
    }

    // operation codes are reduced modulo a runtime key before selecting the case
    private Object dispatch(int op, Object... params) {
        // Each case works directly on the shared fields; callers unbox the returned Object, so
        // each public method needs to land on a case that returns the matching boxed type.
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 4:
                ((Integer) params[0]).intValue();
                markPosition = position;
                return null;
            case 5:
                return true;
            case 6:
                position = markPosition;
                return null;
            case 801:
                // Returns zero rather than a negative count when position has reached or passed
                // limit.
                return position < limit ? limit - position : 0;
            case 7892:
                if (position < limit) {
                    byte[] localBuffer = buffer;
                    int localPosition = position++;
                    // Masking with 0xFF turns a byte such as -1 into 255, keeping real data within
                    // 0..255.
                    return localBuffer[localPosition] & 0xFF;
                } else return END_OF_STREAM;
            case 7896:
                byte[] bytes = (byte[]) params[0];
                int seed = SeedProviderB.nextValue();
                // Fills the whole array through the public three-argument read, which re-enters
                // dispatch; the null check runs before bytes.length is evaluated.
                return read(
                        (byte[]) Objects.requireNonNull(bytes,
                                StringDecoder.decode("", (short) ((seed | 22273) & (~seed | ~22273)))),
                        0,
                        bytes.length);
            case 7897:
                byte[] target = (byte[]) params[0];
                int offset = (int) params[1];
                int length = (int) params[2];
                Objects.requireNonNull(target, LiteralDecoder.decode("", (short) (SeedRandom.nextInt() ^ 0xffffb5e1)));
                // The target range must fit inside the array; otherwise nothing is read and
                // position is unchanged.
                if (offset < 0 || length < 0 || offset + length > target.length) {
                    throw new IndexOutOfBoundsException();
                }
                // End of stream is reported only when no bytes remain; a zero-length request with
                // bytes left returns 0 instead.
                if (position >= limit) {
                    length = END_OF_STREAM;
                } else {
                    int remaining = limit - position;
                    // Copies the smaller of the request and what remains, e.g. position 7, limit
                    // 10 and a request for 5 copy 3 bytes and move position to 10.
                    int readLen = length >= remaining ? remaining : length;
                    length = readLen;
                    if (length <= 0) {
                        length = 0;
                    } else {
                        System.arraycopy(buffer, position, target, offset, length);
                        int localPosition = position;
                        position = localPosition + length;
                    }
                }
                return length;
            case 9277:
                long skipCount = (long) params[0];
                if (skipCount < 0) {
                    throw new IllegalArgumentException(ConstantDecoder.decode("",
                            (short) (SeededRandom2.nextSecureInt() ^ 0x4acf),
                            (short) (SeededRandom2.nextSecureInt() ^ 0x71c8)));
                }
                // The skip stops at limit, so skipping 100 with 4 bytes left moves 4 and returns
                // 4.
                long realSkip = skipCount < limit - position ? skipCount : limit - position;
                // toIntExact and addExact throw ArithmeticException rather than wrapping if the
                // count or the new position leaves int range.
                position = Math.addExact(position, Math.toIntExact(realSkip));
                return realSkip;
            default:
                return null;
        }
    }

    @Override
    public int available() {
        return (int) dispatch(25293);
    }

    /**
     * Runs any dispatch case by code, with arguments laid out as the cases cast them.
     */
    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public void mark(int readLimit) {
        dispatch(367384, readLimit);
    }

    @Override
    public boolean markSupported() {
        return (boolean) dispatch(698027);
    }

    @Override
    public int read() {
        return (int) dispatch(644684);
    }

    @Override
    public int read(byte[] b) {
        return (int) dispatch(1183512, b);
    }

    @Override
    public int read(byte[] b, int off, int len) {
        return (int) dispatch(1012069, b, off, len);
    }

    @Override
    public void reset() {
        dispatch(416370);
    }

    @Override
    public long skip(long n) {
        return (long) dispatch(401149, n);
    }
}
