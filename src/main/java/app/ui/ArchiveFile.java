/*
 * Wraps RandomAccessFile with a read-ahead byte buffer. filePos is the logical position,
 * bufferStart is the file offset of buffer[0], and bufferPos is filePos's index within buffer.
 * Reads are served from buffer when the requested range lies inside it; otherwise fillBuffer seeks
 * to filePos and reloads a whole block. seek keeps the three positions consistent. close drops the
 * buffer, after which every read throws IOException. The two-argument constructor rejects sizes
 * that are not positive.
 */
package app.ui;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Subtype of RandomAccesFile optimized via caching.
 */
public class ArchiveFile extends RandomAccessFile {

    /**
     * Null after close; hasBuffer tests this to choose between buffered reading and the
     * IOException branch.
     */
    public byte[] buffer;
    /**
     * Can lag behind the underlying file pointer, because fillBuffer advances that pointer past
     * the whole block while filePos moves byte by byte.
     */
    public long filePos;
    /**
     * Set only by fillBuffer, to the logical position at the moment of the fill.
     */
    public long bufferStart;
    /**
     * A negative value, or one at or beyond bufferLength, means filePos lies outside the buffered
     * block.
     */
    public long bufferPos;
    /**
     * Starting at -1 makes the first read() refill, since bufferPos 0 is not below -1. It is also
     * -1 after a fill at end of file, because super.read then returns -1.
     */
    public int bufferLength = -1;

    public ArchiveFile(File file) throws FileNotFoundException {
        // The size comes from SeedProvider at run time and is checked by the two-argument
        // constructor like any other size.
        this(file, SeedProvider.getSeed() ^ 0xe98e3dd1);
    }

    public ArchiveFile(File file, int bufferSize) throws FileNotFoundException {
        super(file, decodeName());
        // Zero or negative sizes throw IllegalArgumentException with a message built at run time;
        // no buffer is allocated.
        if (bufferSize > 0) {
            buffer = new byte[bufferSize];
        } else {
            int maskA = 0x3e3e70e0 ^ 0x3e3e2af7;
            int maskB = ~1245193305 & 0xca93381 | ~212415361 & 0x4a382459;
            int seed = SeedProvider.getSeed();
            short keyA = (short) (~maskA & seed | ~seed & maskA);
            short keyB = (short) (SeedProvider.getSeed() ^ (~1183930590 & maskB | ~maskB & 0x469158de));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CharCodec codec = CharCodec.forChar(c);
                chars[i] = codec.fromCode(codec.toCode(c) - (keyA + i) - keyB);
                i++;
            }
            String message = new String(chars, 0, i);
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Decodes the access mode passed to RandomAccessFile.
     */
    private static String decodeName() {
        int seed = SeedProvider.getSeed();
        int mask = ~-2047064007 & 0x6c720158 | ~1819410776 & 0x85fc4839;
        int key = ~mask & seed | ~seed & mask;
        int other = KeyProvider.getKey();
        short shift = (short) (~key & other | ~other & key);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(c);
            chars[i] = codec.fromCode(codec.toCode(c) - (shift ^ i));
            i++;
        }
        return new String(chars, 0, i);
    }

    /**
     * Fill the buffer
     */
    private void fillBuffer() throws IOException {
        // Realigns the underlying pointer, which earlier fills may have left ahead of filePos, so
        // the block starts at the logical position.
        seek(filePos);
        int bytesFilled = super.read(buffer, 0, buffer.length);
        // Near end of file super.read can return fewer bytes than buffer.length, or -1. Recording
        // that here keeps the range checks to valid bytes only.
        bufferLength = bytesFilled;
        bufferStart = filePos;
        // filePos equals bufferStart right after the fill, so the index restarts at 0.
        bufferPos = 0;
    }

    @Override
    public void close() throws IOException {
        super.close();
        // Later reads see hasBuffer false and throw IOException instead of returning bytes from a
        // closed file.
        buffer = null;
    }

    /**
     * Return the current position.
     */
    @Override
    public long getFilePointer() throws IOException {
        // Reports the logical position rather than super.getFilePointer, which after a fill points
        // past the buffered block.
        return filePos;
    }

    /**
     * Read a single byte if needed
     */
    @Override
    public int read() throws IOException {
        if (this.hasBuffer()) {
            // if the position is outside the buffered range
            if (bufferPos < 0 || bufferPos >= bufferLength || filePos < bufferStart || filePos >= bufferStart + bufferLength) {
                // For example, with bufferStart 100 and bufferLength 50, filePos 149 reads from
                // the buffer, while filePos 150 triggers a refill starting at 150.
                fillBuffer();
            }
            int dataByte = -1;
            // At end of file bufferLength is -1, so the method returns -1 and neither position
            // moves.
            if (bufferLength > 0) {
                byte b = buffer[(int) bufferPos];
                // Maps the signed byte to 0 to 255 so that -1 can only mean end of file; for
                // example, byte -1 becomes 255.
                dataByte = b >= 0 ? (int) b : (b + 256); // 0x - 0xff
                filePos += 1;
                bufferPos += 1;
            }
            return dataByte;
        } else {
            // Reached only when buffer is null, that is, after close.
            int mask = ~643688835 & 0x265dc005 | ~643678213 & 0x265de983;
            int seed = PcgRandom.getSeedInt();
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CharCodec codec = CharCodec.forChar(c);
                chars[i] = codec.fromCode(key + key + i + codec.toCode(c));
                i++;
            }
            String message = new String(chars, 0, i);
            throw new IOException(message);
        }
    }

    @Override
    public int read(byte[] bytes) throws IOException {
        // Fills the whole array through the three-argument read.
        return read(bytes, 0, bytes.length);
    }

    /**
     * Read either from the buffer of read directly from the file.
     *
     * @param bytes the buffer in use
     * @param offset offset in the buffer in use
     * @param length length of byte for reading
     */
    @Override
    public int read(byte[] bytes, int offset, int length) throws IOException {
        if (this.hasBuffer()) {
            int bytesRead = -1;

            // refill when the length matches the decoded sentinel
            if (bufferLength == (SeedProvider.getSeed() ^ 0x1671e22e)) {
                fillBuffer();
            }
            // if we need to read more bytes than there is in the buffer
            if (length > bufferLength) {
                // Requests longer than the valid buffered length bypass the buffer. The seek
                // realigns the underlying pointer first, because fills may have moved it ahead of
                // filePos.
                seek(filePos);
                bytesRead = super.read(bytes, offset, length);
                filePos += bytesRead;
            } // if we don't need to read from the file
            else {
                // if we don't have enough data in the buffer
                if (bufferPos < 0 || bufferPos + length - 1 >= bufferLength || filePos < bufferStart || filePos + length - 1 >= bufferStart + bufferLength) {
                    // For example, with bufferStart 0, bufferLength 100, filePos 90 and length 20,
                    // the last byte needed is at 109, which is not below 100, so the block is
                    // reloaded from 90.
                    fillBuffer();
                }

                // When the refill found no bytes, bytesRead stays -1 and the positions are left
                // unchanged.
                if (bufferLength > 0) {
                    System.arraycopy(buffer, (int) bufferPos, bytes, offset, length);
                    bytesRead = length;
                    filePos += length;
                    bufferPos += length;
                }
            }
            return bytesRead;
        } else {
            int maskA = 0x5cb242a ^ 0x5cb51ef;
            int maskB = 0x15519f2 ^ 0x104f52a ^ 0x51d5e3;
            int seedA = SeedProviderB.getSeed();
            short keyA = (short) ((seedA | maskA) & (~seedA | ~maskA));
            int seedB = SeedProviderB.getSeed();
            short keyB = (short) (~maskB & seedB | ~seedB & maskB);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CharCodec codec = CharCodec.forChar(c);
                int shifted = keyA + i + codec.toCode(c);
                chars[i] = codec.fromCode(shifted + keyB);
                i++;
            }
            String message = new String(chars, 0, i);
            throw new IOException(message);
        }
    }

    /**
     * Move the position in the file.
     */
    @Override
    public void seek(long pos) throws IOException {
        super.seek(pos);
        filePos = pos;
        // Recomputes the index against the current block so the read range checks can tell whether
        // pos is still buffered. For example, with bufferStart 1000, seek(1010) gives bufferPos
        // 10, while seek(990) gives -10 and forces a refill.
        bufferPos = pos - bufferStart;
    }

    /**
     * Check if there is a buffer that can be used.
     */
    public boolean hasBuffer() {
        return (buffer != null);
    }
}
