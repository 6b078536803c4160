/*
 * Reads text lines from a file through a seekable byte channel split into fixed-size blocks,
 * accepting only charsets it treats as one or two bytes per char. The main constructor checks the
 * charset, encodes the line terminators in it, opens the channel, works out the block count and
 * the size of the partial block, and creates the first ChunkReader. readLine pulls lines from the
 * current ChunkReader, moves to the next block when one runs out and returns null at the end.
 * readLines collects a bounded number of lines, and readLine(int) joins them in reverse order.
 * close must be called to release the channel.
 */
package app.ui;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineReader2 implements Closeable {

    /**
     * Evaluated once at class initialisation; every constructor without an explicit block size
     * uses this value.
     */
    public final static int DEFAULT_BLOCK_SIZE = BlockSizeProvider.getCurrent().getBlockSize();
    public final static String EMPTY = "";
    public final Charset charset;
    public final int blockSize;
    /**
     * Either 1 or 2; the constructor throws for any charset that would need another width.
     */
    public final int bytesPerChar;
    public final SeekableByteChannel channel;
    public final long fileSize;
    /**
     * Number of blockSize chunks in the file, with a trailing partial chunk counted as one.
     */
    public final long totalBlocks;
    public final int crlfLength;
    /**
     * Encoded CRLF, LF and CR in that order; crlfLength is taken from index 0.
     */
    public final byte[][] newlineSequences;
    /**
     * Block currently being read; readLine replaces it with ChunkReader.next as blocks run out,
     * ending at null.
     */
    public ChunkReader blockCursor;
    /**
     * Set once the first empty line has been dropped, so at most one empty line is ever skipped.
     */
    public boolean emittedTrailing = false;

    /**
     * @param file The file to be read
     */
    @Deprecated
    public LineReader2(final File file) {
        this(file, DEFAULT_BLOCK_SIZE, Charset.defaultCharset());
    }

    /**
     * @param file      The file to be read
     * @param blockSize The maximum size of the block to read from the file
     * @param charset   The charset to use for decoding.
     */
    @Deprecated
    public LineReader2(final File file, final int blockSize, final String charset) {
        this(file.toPath(), blockSize, charset);
    }

    /**
     * @param file      The file to be read
     * @param blockSize The maximum size of the block to read from the file
     * @param charset   The charset to use for decoding.
     */
    @Deprecated
    public LineReader2(final File file, final int blockSize, final Charset charset) {
        this(file.toPath(), blockSize, charset);
    }

    /**
     * @param file    The file to be read
     * @param charset The charset used to encode the file
     */
    @Deprecated
    public LineReader2(final File file, final Charset charset) {
        this(file.toPath(), charset);
    }

    /**
     * @param path      The path for the file to be read
     * @param blockSize The maximum size of the block to read from the file
     * @param charset   The charset to use for decoding.
     */
    @Deprecated
    public LineReader2(final Path path, final int blockSize, final String charset) {
        this(path, blockSize, CharsetHelper.forName(charset));
    }

    /**
     * @param path      The path for the file to be read
     * @param blockSize The maximum size of the block to read from the file
     * @param charset   The charset to use for decoding.
     */
    @Deprecated
    public LineReader2(final Path path, final int blockSize, final Charset charset) {
        // Any failure, including an IOException from opening the channel, is rethrown unchanged
        // through sneakyThrow.
        try {
            this.blockSize = blockSize;
            this.charset = CharsetHelper.validate(charset);

            // Charsets that are read with one byte per char
            boolean singleByte = this.charset.newEncoder().maxBytesPerChar() == 1f
                    || this.charset == StandardCharsets.UTF_8
                    || this.charset == Charset.forName(StringDecoder3.decode("", (short) (HashConstants.getHash() ^ 0x7523)))
                    || this.charset == Charset.forName(PairSensorScreens.decode("", (short) (KeySource.nextInt() ^ 0xe35)));
            // The fallback checks below compare against more charsets with names computed at
            // runtime; each one runs only while no match has been found.
            if (!singleByte) {
                final short offset = (short) (SeededRandom2.nextSecureInt() ^ 0x56fe);
                final short shift = (short) (SeededRandom2.nextSecureInt() ^ 0x47d6);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[length] = codec.encode(codec.decode(ch) - (offset + length) - shift);
                    length++;
                }
                singleByte = this.charset == Charset.forName(new String(codes, 0, length));
            }
            if (!singleByte) {
                final short key = (short) (RandomSource.nextInt3() ^ 0x6bb1);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int decoded = codec.decode(ch);
                    codes[length] = codec.encode(key + key + length + decoded);
                    length++;
                }
                singleByte = this.charset == Charset.forName(new String(codes, 0, length));
            }
            if (!singleByte) {
                singleByte = this.charset == Charset.forName(Shim.decode("", (short) (SeededRandom2.nextSecureInt() ^ 0x527c), (short) (SeededRandom2.nextSecureInt() ^ 0x58d6)));
            }

            if (singleByte) {
                this.bytesPerChar = 1;
            } else if (this.charset == StandardCharsets.UTF_16BE || this.charset == StandardCharsets.UTF_16LE) {
                this.bytesPerChar = 2;
            } else if (this.charset == StandardCharsets.UTF_16) {
                throw new UnsupportedEncodingException(StringDecoder2.decode("", (short) (SeedHolder.seedKey() ^ 0x4249)));
            } else {
                // Any other charset is rejected, with the charset argument as passed in included
                // in the message.
                throw new UnsupportedEncodingException(StringDecoder13.decodeString("", (short) (HashConstants.getHash() ^ 0x1f6e)) + charset + StringDecoder15.decode("", (short) (SeedHolder.seedKey() ^ 0x6187), (short) (SeedHolder.seedKey() ^ 0x1d0)));
            }

            // The terminators are encoded in the target charset, which gives their byte form for
            // that encoding.
            newlineSequences = new byte[][]{
                    LineTerminators.CRLF.getBytes(this.charset),
                    LineTerminators.LF.getBytes(this.charset),
                    LineTerminators.CR.getBytes(this.charset)
            };
            crlfLength = newlineSequences[0].length;

            channel = Files.newByteChannel(path, StandardOpenOption.READ);
            // The size is read once, so bytes added to the file later are not counted in
            // totalBlocks.
            fileSize = channel.size();

            // Number of blocks, counting a trailing partial one
            int firstBlockSize = (int) (fileSize % (long) blockSize);

            // For example, with fileSize 10 and blockSize 4 the remainder is 2, so totalBlocks is
            // 2 + 1 = 3 and the first block handed to ChunkReader is 2 bytes.
            if (firstBlockSize > 0) {
                this.totalBlocks = fileSize / (long) blockSize + 1;
            } else {
                // For example, with fileSize 8 and blockSize 4 there are 2 blocks and the first
                // one is a full 4 bytes; an empty file gives 0 blocks and a first size of 0.
                this.totalBlocks = fileSize / blockSize;
                if (fileSize > 0) {
                    firstBlockSize = blockSize;
                }
            }
            blockCursor = new ChunkReader(this, totalBlocks, firstBlockSize, null, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * @param path    The path for the file to be read
     * @param charset The charset used to encode the file
     */
    @Deprecated
    public LineReader2(final Path path, final Charset charset) {
        this(path, DEFAULT_BLOCK_SIZE, charset);
    }

    public static Object routeStatic(int i, Object... objArr) {
        // Static branches return either DEFAULT_BLOCK_SIZE boxed or a new LineBuffer on each call;
        // any other remainder gives null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 12:
                return Integer.valueOf(DEFAULT_BLOCK_SIZE);
            case 14:
                return new LineBuffer();
            default:
                return null;
        }
    }

    public static int getDefaultBlockSize() {
        return ((Integer) routeStatic(734772, new Object[0])).intValue();
    }

    public static LineBuffer createBuffer() {
        return (LineBuffer) routeStatic(942956, new Object[0]);
    }

    private Object route(int i, Object... objArr) throws IOException {
        // The branch is chosen by the code modulo a divisor computed from RandomSource.nextInt3()
        // on each call; unmatched remainders return null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                String line;
                ChunkReader next;
                // Reads from the current block. On null it moves to the next block and tries
                // again, stopping with null once ChunkReader.next has no block left.
                for (line = ChunkReader.read(this.blockCursor); line == null; line = ChunkReader.read(next)) {
                    next = ChunkReader.next(this.blockCursor);
                    this.blockCursor = next;
                    if (next == null) {
                        break;
                    }
                }
                // The first empty line is dropped and replaced by the line after it. For example,
                // a file whose lines come out as "" then "b" gives "b" first, and any later empty
                // line is returned as it is.
                if (EMPTY.equals(line) && !this.emittedTrailing) {
                    this.emittedTrailing = true;
                    line = readLine();
                }
                return line;
            }
            case 3: {
                // Reads up to objArr[0] lines, then reverses them before joining.
                List<String> readLines = readLines(((Integer) objArr[0]).intValue());
                Collections.reverse(readLines);
                if (readLines.isEmpty()) {
                    // When no lines are read the result is the empty string, not a bare separator.
                    return EMPTY;
                }
                String join = String.join(System.lineSeparator(), readLines);
                // Every line, including the last, ends with the platform separator; lines read as
                // c then b become b, separator, c, separator.
                return join + System.lineSeparator();
            }
            case 1136:
                // Only the channel is closed; blockCursor and the other fields keep their values.
                this.channel.close();
                return null;
            default:
                return null;
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        route(711404, new Object[0]);
    }

    public List<String> readLines(int i) throws IOException {
        // Zero returns an empty list without reading; negative counts are rejected below.
        if (i >= 0) {
            List<String> arrayList = new ArrayList<>(i);
            String line = EMPTY;
            // Stops at the requested count or at the first null from readLine, so a shorter list
            // means the input ran out.
            while (arrayList.size() < i && (line = readLine()) != null) {
                arrayList.add(line);
            }
            return arrayList;
        }
        // A negative count throws IllegalArgumentException, with a message built at runtime.
        final short key = (short) (SeedHolder.seedKey() ^ 0x4cad);
        final short step = (short) (SeedHolder.seedKey() ^ 0x3cc2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            codes[length] = codec.encode(((length * step) ^ key) + decoded);
            length++;
        }
        throw new IllegalArgumentException(new String(codes, 0, length));
    }

    public Object dispatch(int i, Object... objArr) throws IOException {
        return route(i, objArr);
    }

    public String readLine() throws IOException {
        return (String) route(955189, new Object[0]);
    }

    public String readLine(int i) throws IOException {
        return (String) route(832731, Integer.valueOf(i));
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
