/*
 * Reads a file backwards one block at a time and yields its lines from last to first. Each
 * instance holds one block, numbered by chunkIndex counting down to 1, followed by the bytes
 * carried over from the block after it. readLine scans from cursor toward the start of the buffer.
 * When a block is used up, fillBuffer keeps its unfinished leading bytes as remainder, and
 * nextChunk builds the preceding block with those bytes appended. Separator patterns, step size,
 * charset, channel and block size all come from the shared LineReader2.
 */
package app.ui;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ChunkReader {
    public final byte[] buffer;
    public final long chunkIndex;
    /**
     * Index of the last byte not yet returned. A value of -1 means the block is used up and
     * nextChunk may be called.
     */
    public int cursor;
    /**
     * Leading bytes of this block that belong to a line continuing into the preceding block, or
     * null when there are none.
     */
    public byte[] remainder;
    public final LineReader2 lineReader;

    public ChunkReader(LineReader2 lineReader2, long j, int i, byte[] bArr) {
        // channel I/O errors are rethrown unchecked
        try {
            this.lineReader = lineReader2;
            // The buffer holds the i bytes read from the channel followed by the carried-over
            // bytes, so a line split across two blocks becomes contiguous.
            int length = i + (bArr != null ? bArr.length : 0);
            this.chunkIndex = j;
            this.buffer = new byte[length];
            // Block j starts at blockSize*(j-1). For example, with blockSize 4096, block 3 starts
            // at byte 8192.
            long j2 = lineReader2.blockSize * (j - 1);
            if (j > 0) {
                lineReader2.channel.position(j2);
                // A short read throws instead of leaving unfilled bytes in the buffer.
                if (lineReader2.channel.read(ByteBuffer.wrap(this.buffer, 0, i)) != i) {
                    throw new IllegalStateException(StringCipher.decode("", (short) (KeyProvider.value() ^ 0x6b43)));
                }
            }
            if (bArr != null) {
                System.arraycopy(bArr, 0, this.buffer, i, bArr.length);
            }
            this.cursor = this.buffer.length - 1;
            this.remainder = null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private void fillBuffer() {
        // Keeps buffer[0..cursor] as remainder; for example, cursor 2 copies three bytes, while
        // cursor -1 keeps nothing.
        int i = this.cursor + 1;
        if (i > 0) {
            this.remainder = Arrays.copyOf(this.buffer, i);
        } else {
            this.remainder = null;
        }
        this.cursor = -1;
    }

    // Returns the length of the line separator that ends at index i, or 0 if none does.
    private int findMatch(byte[] bArr, int i) {
        // Sequences are tried in list order and the first full match wins.
        for (byte[] bArr2 : this.lineReader.newlineSequences) {
            boolean z = true;
            for (int length = bArr2.length - 1; length >= 0; length--) {
                // For a sequence of length 2 and i = 5 this compares bArr[4] and bArr[5]. Any
                // position below 0 counts as a mismatch, so a separator never matches past the
                // buffer start.
                int length2 = (i - (bArr2.length - 1)) + length;
                z &= length2 >= 0 && bArr[length2] == bArr2[length];
            }
            if (z) {
                return bArr2.length;
            }
        }
        return 0;
    }

    public static ChunkReader nextChunk(ChunkReader chunkReader) {
        // Refuses to move on while unread bytes remain in this block.
        if (chunkReader.cursor > -1) {
            throw new IllegalStateException(TextCipher.decode("", (short) (SeedProvider.seed() ^ 0x48cf)) + chunkReader.cursor);
        } else if (chunkReader.chunkIndex > 1) {
            LineReader2 lineReader2 = chunkReader.lineReader;
            // The preceding block is read at full blockSize with this block's remainder appended
            // after it.
            return new ChunkReader(lineReader2, chunkReader.chunkIndex - 1, lineReader2.blockSize, chunkReader.remainder);
        } else if (chunkReader.remainder == null) {
            // The first block left nothing over, so the whole file has been read.
            return null;
        } else {
            // Leftover bytes after the first block are an error. The message is built by shifting
            // each code point of a literal, and the leftover bytes decoded with the charset are
            // appended to it.
            StringBuilder append = new StringBuilder();
            short s = (short) (SeedProvider.seed() ^ 0x63d6);
            short s1 = (short) (SeedProvider.seed() ^ 0x5c5f);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int c = iterator.next();
                CharCodec codec = CharCodec.forChar(c);
                int code = codec.codeOf(c);
                codes[index] = codec.charOf(code - ((index * s1) ^ s));
                index++;
            }
            append.append(new String(codes, 0, index));
            byte[] bArr = chunkReader.remainder;
            LineReader2 lineReader22 = chunkReader.lineReader;
            throw new IllegalStateException(append.append(new String(bArr, lineReader22.charset)).toString());
        }
    }

    // Returns the next line, scanning backwards from the cursor.
    public static String readLine(ChunkReader chunkReader) {
        String str = null;
        // Only the first block can hold the file's opening line, so only there are leftover bytes
        // returned as a line.
        boolean z = chunkReader.chunkIndex == 1;
        int i = chunkReader.cursor;
        while (true) {
            if (i > -1) {
                // In a later block, bytes below lineReader.fileSize are left unscanned and kept as
                // remainder, to be scanned again once they are joined with the preceding block.
                if (!z && i < chunkReader.lineReader.fileSize) {
                    chunkReader.fillBuffer();
                    break;
                } else {
                    int findMatch = chunkReader.findMatch(chunkReader.buffer, i);
                    if (findMatch > 0) {
                        // The line runs from just after the separator up to cursor. For example,
                        // buffer bytes a, b, newline, c, d with cursor 4 and a one-byte match at i
                        // = 2 give bytes 3..4 (cd) and move cursor to 1, before the separator.
                        int i2 = i + 1;
                        int i4 = chunkReader.cursor - i2 + 1;
                        if (i4 >= 0) {
                            byte[] bArr = chunkReader.buffer;
                            LineReader2 lineReader2 = chunkReader.lineReader;
                            str = new String(Arrays.copyOfRange(bArr, i2, i4 + i2), lineReader2.charset);
                            chunkReader.cursor = i - findMatch;
                            break;
                        }
                        // A negative line length throws. The message is a shifted literal followed
                        // by that length.
                        StringBuilder builder = new StringBuilder();
                        short s = (short) (MaskProvider.mask() ^ 0x7ba);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int c = iterator.next();
                            CharCodec codec = CharCodec.forChar(c);
                            int code = codec.codeOf(c);
                            codes[index] = codec.charOf(s + s + s + index + code);
                            index++;
                        }
                        throw new IllegalStateException(builder.append(new String(codes, 0, index)).append(i4).toString());
                    }
                    // Without a match the scan steps back by maxNewlineLength bytes, not by one.
                    int i5 = i - chunkReader.lineReader.maxNewlineLength;
                    if (i5 >= 0) {
                        i = i5;
                    } else {
                        // Reaching the buffer start saves the unscanned prefix as remainder and
                        // ends this block.
                        chunkReader.fillBuffer();
                        break;
                    }
                }
            } else {
                break;
            }
        }
        // In the first block, the saved prefix is the file's first line. It is returned once and
        // then cleared, so the next call returns null.
        if (z && chunkReader.remainder != null) {
            byte[] bArr2 = chunkReader.remainder;
            LineReader2 lineReader22 = chunkReader.lineReader;
            str = new String(bArr2, lineReader22.charset);
            chunkReader.remainder = null;
        }
        // A null result comes back only with cursor at -1, which is the state nextChunk requires.
        return str;
    }

    /**
     * Private members are reached through these remainders of i. Any other remainder returns null.
     */
    public Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ KeyProvider.value())) {
            case 5:
                fillBuffer();
                return null;
            case 6:
                return findMatch((byte[]) objArr[0], (Integer) objArr[1]);
            default:
                return null;
        }
    }

    public static Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ KeyProvider.value())) {
            case 3:
                return nextChunk((ChunkReader) objArr[0]);
            case 4:
                return readLine((ChunkReader) objArr[0]);
            default:
                return null;
        }
    }

    /**
     * The cast to T is erased, so the original Throwable escapes without being wrapped or
     * declared. The return type exists only so callers can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
