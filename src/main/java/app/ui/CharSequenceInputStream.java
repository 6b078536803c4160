/*
 * Streams the bytes of a character sequence as encoded by a CharsetEncoder. The characters sit in
 * a CharBuffer and are encoded in batches into a ByteBuffer, which is kept in read mode between
 * calls. Reads drain the byte buffer and refill it through the encoder when it runs dry. Each
 * public method passes a fixed opcode to dispatchInstance or dispatchStatic, and those pick a case
 * from the opcode's remainder modulo a key computed at run time. The two buffers and the encoder
 * are shared by every case, and reset restores a mark by replaying the encoder from the first
 * character.
 */
package app.ui;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.util.Objects;

/**
 * An {@link InputStream} that reads the bytes of a {@link CharSequence} encoded with a {@link CharsetEncoder}.
 */
public class CharSequenceInputStream extends InputStream {
    /**
     * Encoded bytes not yet handed out; outside the refill step it is in read mode, so position to
     * limit is the unread span.
     */
    public final ByteBuffer byteBuffer;
    /**
     * Wraps the input sequence; its position counts the characters already passed to the encoder,
     * not the characters already read as bytes.
     */
    public final CharBuffer charBuffer;
    public final CharsetEncoder encoder;
    /**
     * Both mark positions are -1 while no mark is set; mark sets them and a successful reset
     * clears them again.
     */
    public int markedBytePosition;
    public int markedCharPosition;

    @Deprecated
    public CharSequenceInputStream(CharSequence charSequence, String charset) {
        // Uses a default buffer size of 8192 characters.
        this(charSequence, charset, 8192);
    }

    @Deprecated
    public CharSequenceInputStream(CharSequence charSequence, String charset, int bufferSize) {
        // Looks up the charset by name through CharsetHelper.forName and then delegates.
        this(charSequence, CharsetHelper.forName(charset), bufferSize);
    }

    @Deprecated
    public CharSequenceInputStream(CharSequence charSequence, Charset charset) {
        this(charSequence, charset, 8192);
    }

    @Deprecated
    public CharSequenceInputStream(CharSequence charSequence, Charset charset, int bufferSize) {
        // The encoder for this charset is obtained from createCharsetEncoder.
        this(charSequence, bufferSize, createCharsetEncoder(charset));
    }

    public CharSequenceInputStream(CharSequence charSequence, int bufferSize, CharsetEncoder encoder) {
        this.encoder = encoder;
        // Capacity is what CharsetReader.maxBytesFor returns for this encoder and character count.
        byteBuffer = ByteBuffer.allocate(CharsetReader.maxBytesFor(encoder, bufferSize));
        // Flipping a fresh buffer sets its limit to 0, so the stream starts with no buffered bytes
        // and the first read triggers a refill.
        byteBuffer.flip();
        charBuffer = CharBuffer.wrap(charSequence);
        // -1 stands for no mark.
        markedCharPosition = -1;
        markedBytePosition = -1;
    }

    /**
     * Delegates to the three-argument constructor; the tag only selects this overload.
     */
    public CharSequenceInputStream(CharSequence charSequence, int bufferSize, CharsetEncoder encoder, ConstructorTag tag) {
        this(charSequence, bufferSize, encoder);
    }

    public static CharsetEncoderHolder createHolder() {
        return (CharsetEncoderHolder) dispatchStatic(661292);
    }

    public CharsetEncoder getEncoder() {
        return (CharsetEncoder) dispatchInstance(600055);
    }

    public static CharsetEncoder createCharsetEncoder(Charset charset) {
        return (CharsetEncoder) dispatchStatic(306160, charset);
    }

    private void fillBuffer() {
        dispatchInstance(1089903);
    }

    @Override
    public int available() {
        return (Integer) dispatchInstance(870267);
    }

    @Override
    public void close() {
        dispatchInstance(25628);
    }

    @Override
    public void mark(int readLimit) {
        dispatchInstance(991937, readLimit);
    }

    @Override
    public boolean markSupported() {
        return (Boolean) dispatchInstance(636804);
    }

    @Override
    public int read() {
        return (Integer) dispatchInstance(69122);
    }

    @Override
    public int read(byte[] b) {
        return (Integer) dispatchInstance(546720, new Object[]{b});
    }

    @Override
    public int read(byte[] b, int off, int len) {
        return (Integer) dispatchInstance(277309, b, off, len);
    }

    @Override
    public void reset() {
        dispatchInstance(832741);
    }

    @Override
    public long skip(long n) {
        return (Long) dispatchInstance(1086925, n);
    }

    // Routes each opcode by its remainder modulo a runtime key.
    public static Object dispatchStatic(int $$opcode, Object... $$arguments) {
        // The key is 0xbe4e639f XOR RandomSource.nextInt3(), and any remainder without a case
        // returns null.
        switch ($$opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10:
                // Builds an encoder for the normalized charset that substitutes replacement bytes
                // for malformed or unmappable input instead of reporting an error.
                Charset charset = (Charset) $$arguments[0];
                return CharsetHelper.normalize(charset)
                        .newEncoder()
                        .onMalformedInput(CodingErrorAction.REPLACE)
                        .onUnmappableCharacter(CodingErrorAction.REPLACE);
            case 8:
                return new CharsetEncoderHolder();
            default:
                return null;
        }
    }

    private Object dispatchInstance(int $$opcode, Object... $$arguments) {
        switch ($$opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7892:
                // Single-byte read: the loop alternates between taking a buffered byte and
                // refilling, and result stays -1 only when a refill yields nothing and no
                // characters remain.
                int result = -1;

                while (true) {
                    if (byteBuffer.hasRemaining()) {
                        // Masking with 0xFF turns the signed byte into 0..255, so byte -1 is
                        // returned as 255 and cannot be confused with end of stream.
                        result = byteBuffer.get() & 0xFF;
                        break;
                    } else {
                        fillBuffer();

                        // An empty batch with characters still pending loops again instead of
                        // reporting end of stream.
                        if (!byteBuffer.hasRemaining() && !charBuffer.hasRemaining()) {
                            break;
                        }
                    }
                }

                return result;
            case 7897:
                // Bulk read into b starting at off for up to len bytes.
                byte[] b = (byte[]) $$arguments[0];
                int off = ((Integer) $$arguments[1]).intValue();
                int len = ((Integer) $$arguments[2]).intValue();

                Objects.requireNonNull(b, TextCipher.decode("", (short) (NullMessageKey.value() ^ 0x1677)));

                // Accepts only a non-negative len whose end, off + len, stays within the array.
                if (len >= 0 && off + len <= b.length) {
                    int totalRead = 0;

                    // A zero-length request returns 0 before any end-of-stream check.
                    if (len == 0) {
                        return totalRead;
                    } else if (!byteBuffer.hasRemaining() && !charBuffer.hasRemaining()) {
                        totalRead = -1;
                        return totalRead;
                    } else {
                        while (len > 0) {
                            if (byteBuffer.hasRemaining()) {
                                // Copies the smaller of the buffered count and the remaining
                                // request; for example, with 5 bytes buffered and len 8 it copies
                                // 5, leaves len at 3, and refills on the next pass.
                                int readLen = Math.min(byteBuffer.remaining(), len);
                                byteBuffer.get(b, off, readLen);
                                off += readLen;
                                len -= readLen;
                                totalRead += readLen;
                            } else {
                                fillBuffer();

                                if (!byteBuffer.hasRemaining() && !charBuffer.hasRemaining()) {
                                    break;
                                }
                            }
                        }

                        // Reports -1 only when nothing at all was copied and the input is used up.
                        if (totalRead == 0 && !charBuffer.hasRemaining()) {
                            totalRead = -1;
                        }

                        return totalRead;
                    }
                } else {
                    // Builds the IndexOutOfBoundsException message so that it includes b.length,
                    // off and len.
                    StringBuilder message = new StringBuilder();
                    short prefixKey = (short) (BoundsMessageKey.value() ^ 0x6fb0);
                    int[] prefixCodes = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        prefixCodes[prefixLength] = shifter.fromValue(
                                shifter.toValue(codePoint) - (prefixKey + prefixKey + prefixKey + prefixLength));
                        prefixLength++;
                    }
                    message.append(new String(prefixCodes, 0, prefixLength)).append(b.length)
                            .append(PairedKeyCipher.decode("",
                                    (short) (OffsetMessageKey.value() ^ 0x1db9),
                                    (short) (OffsetMessageKey.value() ^ 0x1d10)))
                            .append(off);
                    short suffixKey = (short) (RandomSource.nextInt3() ^ 0x6324);
                    int[] suffixCodes = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        suffixCodes[suffixLength] = shifter.fromValue((suffixKey ^ suffixLength) + shifter.toValue(codePoint));
                        suffixLength++;
                    }
                    message.append(new String(suffixCodes, 0, suffixLength)).append(len);
                    throw new IndexOutOfBoundsException(message.toString());
                }
            case 7896:
                byte[] b2 = (byte[]) $$arguments[0];
                // Whole-array read, delegated to the bulk read with offset 0.
                return read(b2, 0, b2.length);
            case 9277:
                // Skips byte by byte through read() while available() is positive and returns the
                // count skipped, so n of zero or less skips nothing.
                long skipped = 0;
                long n = ((Long) $$arguments[0]).longValue();
                while (n > 0 && available() > 0) {
                    read();
                    --n;
                    ++skipped;
                }
                return skipped;
            // This case does nothing and returns null.
            case 1136:
                return null;
            case 11:
                int readLimit = ((Integer) $$arguments[0]).intValue();

                // Records both positions under the instance lock so that reset, which locks the
                // same object, sees a consistent pair.
                synchronized(this) {
                    markedCharPosition = charBuffer.position();
                    markedBytePosition = byteBuffer.position();
                    charBuffer.mark();
                    byteBuffer.mark();
                }

                return null;
            case 12:
                // Reports that mark and reset are supported.
                return true;
            case 13:
                synchronized (this) {
                    // Reset only acts when a mark is set; otherwise it returns without change.
                    if (markedCharPosition != -1) {
                        // When characters have been consumed, the encoder state and byte contents
                        // at mark time cannot be recovered directly. The code therefore resets the
                        // encoder, rewinds both buffers, and re-encodes from the start, emptying
                        // the byte buffer before each batch, until the character position reaches
                        // the mark.
                        if (charBuffer.position() != 0) {
                            // reset and consume string to where mark() was called.
                            encoder.reset();
                            charBuffer.rewind();
                            byteBuffer.rewind();
                            byteBuffer.limit(0);
                            while (charBuffer.position() < markedCharPosition) {
                                byteBuffer.rewind();
                                byteBuffer.limit(0);
                                fillBuffer();
                            }
                        }

                        // If a replayed batch ran past the marked character position, an
                        // IllegalStateException is thrown that reports the current and marked
                        // positions.
                        if (charBuffer.position() != markedCharPosition) {
                            StringBuilder message = new StringBuilder();
                            short prefixKey = (short) (ResetMessageKey.value() ^ 0x7aa9);
                            int[] prefixCodes = new int["".length()];
                            CodePointReader prefixReader = new CodePointReader("");
                            int prefixLength = 0;
                            while (prefixReader.hasNext()) {
                                int codePoint = prefixReader.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                prefixCodes[prefixLength] = shifter.fromValue(
                                        prefixKey + prefixKey + prefixKey + prefixLength + shifter.toValue(codePoint));
                                prefixLength++;
                            }
                            message.append(new String(prefixCodes, 0, prefixLength)).append(charBuffer.position());
                            int positionKey = PositionMessageKey.value();
                            message.append(StringCipher.decode("", (short) (positionKey ^ 0x3569)))
                                    .append(markedCharPosition);
                            throw new IllegalStateException(message.toString());
                        }
                        // Restores the read position inside the batch that was re-encoded up to
                        // the mark.
                        byteBuffer.position(markedBytePosition);

                        // Clearing the mark makes a second reset without a new mark do nothing.
                        markedCharPosition = -1;
                        markedBytePosition = -1;
                    }
                }

                return null;
            case 1:
                // Returns the encoder this stream was built with.
                return encoder;
            case 801:
                // Counts buffered bytes plus pending characters, one each; for example, 3 buffered
                // bytes and 10 characters left give 13. skip relies on this staying above zero
                // while any data remains.
                int byteRemaining = byteBuffer.remaining();
                int charRemaining = charBuffer.remaining();

                return byteRemaining + charRemaining;
            case 9:
                // compact moves unread bytes to the front and switches to write mode, so leftover
                // bytes survive the refill; encode is told this is the end of input; flip switches
                // back to read mode.
                byteBuffer.compact();
                CoderResult cr = encoder.encode(charBuffer, byteBuffer, true);
                if (cr.isError()) {
                    try {
                        cr.throwException();
                    } catch (CharacterCodingException e) {
                        // A coding error leaves as an unchecked throw of the
                        // CharacterCodingException itself.
                        throw sneakyThrow(e);
                    }
                }
                byteBuffer.flip();
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int $$opcode, Object... $$arguments) {
        // Gives outside callers direct access to the instance dispatcher.
        return dispatchInstance($$opcode, $$arguments);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception is thrown unchanged without being
        // declared; the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
