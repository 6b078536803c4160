/*
 * Simulates a character stream of a fixed length without storing any characters: it only counts
 * how far a caller has read or skipped. read, read(char[]...) and skip advance position and clamp
 * it at limit; the first call made at the limit sets closed and returns -1 or throws EOFException,
 * and any later read or skip throws IOException. mark and reset save and restore position within a
 * read-ahead window, and a successful reset clears closed so reading can continue. close rewinds
 * position and drops the mark.
 */
package app.ui;

import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;

/**
 * A {@link Reader} that emulates content of a given size without holding any data. Reaching the limit
 * either returns -1 or throws an {@link java.io.EOFException}.
 */
public class LimitedReader extends Reader {
    /**
     * Built with the no-argument constructor, so its limit is zero and its first read ends the
     * stream; its position and closed fields are shared by everyone using it.
     */
    public static final LimitedReader UNLIMITED = new LimitedReader();

    /** The limit. */
    public final long limit;
    /** The throw on EOF. */
    public final boolean throwOnEof;
    /** The mark supported. */
    public final boolean markSupported;

    /** The closed. */
    public boolean closed;
    /** The position. */
    public long position;
    /** The mark position. */
    public long markPosition = -1;
    /** The read ahead limit. */
    public long readAheadLimit;

    /**
     * Instantiates a new limited reader.
     *
     * @param limit the limit
     */
    public LimitedReader(final long limit) {
        // Passes markSupported true and throwOnEof false, so this reader supports marks and
        // returns -1 at the end.
        this(limit, true, false);
    }

    /**
     * Instantiates a new limited reader.
     *
     * @param limit the limit
     * @param markSupported the mark supported
     * @param throwOnEof the throw on EOF ({@code true} if EOF should throw an EOFException on reaching limit)
     */
    public LimitedReader(final long limit, final boolean markSupported, final boolean throwOnEof) {
        this.limit = limit;
        this.markSupported = markSupported;
        this.throwOnEof = throwOnEof;
    }

    /**
     * Instantiates a new reader with a limit of zero.
     */
    public LimitedReader() {
        this(0, true, false);
    }

    @Override
    public void close() {
        closed = false;
        // Rewinds to the start and drops any saved mark, so a later reset with no new mark throws.
        position = 0;
        markPosition = -1;
    }

    @Override
    public void mark(final int readLimit) {
        synchronized (this) {
            // The check and the update happen under the same lock that reset uses, so markPosition
            // and readAheadLimit are always saved as a pair.
            if (!markSupported) {
                throw ExceptionFactory.createUnsupported();
            } else {
                markPosition = position;
                readAheadLimit = readLimit;
            }
        }
    }

    @Override
    public boolean markSupported() {
        return markSupported;
    }

    @Override
    public int read() throws IOException {
        if (!closed) {
            // Only exact equality with limit ends the stream; the bulk read and skip clamp
            // position to limit so it can land on this value.
            if (position == limit) {
                return getLimitValue();
            } else {
                position++;
                // Each simulated character is the value 0 and advances position by one.
                return 0x0;
            }
        } else {
            // Any read after the end throws IOException instead of returning -1 again.
            final short mask = (short) (ReadSeed.value() ^ 0x324d);
            final short step = (short) (ReadSeed.value() ^ 0x24a1);
            final String encoded = "";
            final int[] chars = new int[encoded.length()];
            final CodePointIterator iterator = new CodePointIterator(encoded);
            int count = 0;
            while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                chars[count] = codec.fromValue(codec.toValue(codePoint) + (count * step ^ mask));
                count++;
            }
            throw new IOException(new String(chars, 0, count));
        }
    }

    @Override
    public int read(final char[] buf) throws IOException {
        // Covers the whole array by delegating with offset 0 and the array length.
        return read(buf, 0, buf.length);
    }

    @Override
    public int read(final char[] buf, final int offset, final int length) throws IOException {
        if (!closed) {
            if (position == limit) {
                return getLimitValue();
            } else {
                // The buffer is never written; only position advances, and offset is ignored.
                position += length;

                if (position > limit) {
                    // Example: limit 10, position 8, length 5 gives position 13 and difference 3,
                    // so position is clamped to 10 and 2 is returned; the next call then sees
                    // position == limit and ends the stream.
                    final int difference = (int) (position - limit);
                    position = limit;

                    return length - difference;
                } else {
                    return length;
                }
            }
        } else {
            // A bulk read after the end also throws IOException.
            throw new IOException(StringDecoder.decode("", (short) (BaseSeed.value() ^ 0x1bef)));
        }
    }

    /**
     * Marks the end of the content and returns -1, or throws an {@link EOFException} if
     * {@link #throwOnEof} is {@code true}.
     */
    private int getLimitValue() throws EOFException {
        // closed is set before returning or throwing, so the next read or skip takes its closed
        // branch and throws IOException.
        closed = true;
        if (throwOnEof) {
            throw new EOFException();
        } else {
            return -1;
        }
    }

    @Override
    public void reset() throws IOException {
        synchronized (this) {
            if (!markSupported) {
                throw ExceptionFactory.createNotMarked();
            } else if (markPosition >= 0) {
                // A reset is allowed only within readAheadLimit characters of the mark; e.g. mark
                // at 4 with readLimit 10 allows a reset at positions up to 14.
                if (position <= (markPosition + readAheadLimit)) {
                    position = markPosition;
                    // Clearing closed lets a reader that already hit its limit be read again from
                    // the mark.
                    closed = false;
                } else {
                    // Past the window, the thrown message includes markPosition and
                    // readAheadLimit.
                    final short prefixMask = (short) (BaseSeed.value() ^ 0x1dba);
                    final short prefixShift = (short) (BaseSeed.value() ^ 0x2f97);
                    final StringBuilder message = new StringBuilder()
                            .append(MaskedStringDecoder.decode("", prefixMask, prefixShift))
                            .append(markPosition);
                    final short offset = (short) (BaseSeed.value() ^ 0x233);
                    final short shift = (short) (BaseSeed.value() ^ 0x55c6);
                    final String encoded = "";
                    final int[] chars = new int[encoded.length()];
                    final CodePointIterator iterator = new CodePointIterator(encoded);
                    int count = 0;
                    while (iterator.hasNext()) {
                        final int codePoint = iterator.next();
                        final GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        chars[count] = codec.fromValue(codec.toValue(codePoint) - (offset + count) + shift);
                        count++;
                    }
                    message.append(new String(chars, 0, count)).append(readAheadLimit);
                    final short suffixMask = (short) (BaseSeed.value() ^ 0x4685);
                    final short suffixShift = (short) (BaseSeed.value() ^ 0x6acc);
                    message.append(ShiftedStringDecoder.decode("", suffixMask, suffixShift));
                    throw new IOException(message.toString());
                }
            } else {
                // No mark has been set (markPosition is -1), so reset throws IOException.
                final short offset = (short) (ResetSeed.value() ^ 0x40d);
                final String encoded = "";
                final int[] chars = new int[encoded.length()];
                final CodePointIterator iterator = new CodePointIterator(encoded);
                int count = 0;
                while (iterator.hasNext()) {
                    final int codePoint = iterator.next();
                    final GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    chars[count] = codec.fromValue(codec.toValue(codePoint) - (offset + offset + count));
                    count++;
                }
                throw new IOException(new String(chars, 0, count));
            }
        }
    }

    @Override
    public long skip(final long length) throws IOException {
        if (!closed) {
            if (position == limit) {
                // At the limit, -1 from getLimitValue is returned as a long, or EOFException is
                // thrown.
                return getLimitValue();
            } else {
                long bytesToSkip = length;

                position += bytesToSkip;
                if (position > limit) {
                    // Example: limit 10, position 7, skip 5 gives position 12, so 2 is subtracted,
                    // 3 is returned and position is clamped to 10.
                    bytesToSkip -= position - limit;
                    position = limit;
                }

                return bytesToSkip;
            }
        } else {
            // Skipping after the end throws IOException, the same as reading after the end.
            final short offset = (short) (SkipSeed.value() ^ 0x5899);
            final String encoded = "";
            final int[] chars = new int[encoded.length()];
            final CodePointIterator iterator = new CodePointIterator(encoded);
            int count = 0;
            while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                chars[count] = codec.fromValue(codec.toValue(codePoint) - (offset + offset + offset + count));
                count++;
            }
            throw new IOException(new String(chars, 0, count));
        }
    }

    /**
     * Gets the position of the reader.
     *
     * @return the position
     */
    public long getPosition() {
        return position;
    }

    /**
     * Gets the configured limit.
     *
     * @return the limit
     */
    public long getLimit() {
        return limit;
    }

}
