/*
 * Wraps a read-only FileChannel in an InputStream and serves bytes from a direct ByteBuffer that
 * is refilled from the channel each time it runs dry. Between calls the buffer stays in read mode,
 * so remaining() is always the count of bytes fetched but not yet returned; read, skip and
 * available all depend on that. Each public operation locks on the stream.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Objects;

/**
 * InputStream that reads a file through a FileChannel into a direct buffer.
 */
public final class BufferedFileStream extends InputStream {

    public final FileChannel channel;
    public final ByteBuffer buffer;

    @Deprecated
    public BufferedFileStream(File file, int bufferSize) {
        this(file.toPath(), bufferSize);
    }
    @Deprecated
    public BufferedFileStream(Path path) {
        this(path, 8192);
    }

    @Deprecated
    public BufferedFileStream(Path path, int bufferSize) {
        // A null path throws NullPointerException before the file is opened, and any failure,
        // including the checked IOException from open, is rethrown unchecked through sneakyThrow.
        try {
            channel = FileChannel.open(
                    Objects.requireNonNull(path, PathMessageDecoder.decodeField90("", (short) (HashConstants.getHash() ^ 0xe11))),
                    StandardOpenOption.READ
            );
            // Flipping the fresh buffer sets its limit to zero, so it starts empty and the first
            // read triggers a refill.
            buffer = ByteBuffer.allocateDirect(bufferSize);
            ((Buffer) buffer).flip();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    @Deprecated
    public BufferedFileStream(File file) {
        this(file, 8192);
    }

    public static BufferedFileStreamBuilder builder() {
        return new BufferedFileStreamBuilder();
    }

    /** Refills the buffer when it is empty; returns false at end of file. */
    private boolean ensureBuffered() throws IOException {
        if (!buffer.hasRemaining()) {
            ((Buffer) buffer).clear();
            int n;
            // Loops while read returns 0, so a zero-byte read is never taken for end of file.
            do {
                n = channel.read(buffer);
            } while (n == 0);
            ((Buffer) buffer).flip();
            // The flip has already run, so at end of file the buffer is left empty and in read
            // mode.
            if (n < 0) return false;
        }
        return true;
    }

    @Override
    public int read() throws IOException {
        synchronized (this) {
            if (!ensureBuffered()) return -1;
            return buffer.get() & 0xFF;
        }
    }
    @Override public int read(byte[] buffer, int offset, int len) throws IOException {
        synchronized (this) {
            if (offset < 0 || len < 0 || (offset + len) < 0 || (offset + len) > buffer.length) {
                throw new IndexOutOfBoundsException();
            }
            if (!ensureBuffered()) return -1;
            // Copies only what is buffered, so one call refills at most once; len 10000 against a
            // full 8192-byte buffer returns 8192.
            int n = Math.min(len, this.buffer.remaining());
            this.buffer.get(buffer, offset, n);
            return n;
        }
    }
    @Override public long skip(long n) throws IOException {
        synchronized (this) {
            if (n <= 0) return 0;
            if (buffer.remaining() >= n) {
                ((Buffer) buffer).position(buffer.position() + (int) n);
                return n;
            }
            // With 100 bytes buffered, skip(300) drops those 100, empties the buffer and asks the
            // channel for 200 more, starting after the data already read into the buffer.
            long inBuf = buffer.remaining();
            ((Buffer) buffer).position(0);
            ((Buffer) buffer).flip();
            return inBuf + skipInChannel(n - inBuf); // Here we use channel.position()!
        }
    }

    @Override
    public int available() throws IOException {
        synchronized (this) {
            // Counts buffered bytes only, not bytes left in the file.
            return buffer.remaining();
        }
    }
    @Override
    public void close() throws IOException {
        synchronized (this) {
            try {
                channel.close();
            } finally {
                releaseBuffer(buffer);
            }
        }
    }
    private void releaseBuffer(ByteBuffer b) throws IOException {
        if (b.isDirect() && ByteBufferHelper.isAvailable()) {
                ByteBufferHelper.release(b);
        }
    }

    private long skipInChannel(long n) throws IOException {
        long pos = channel.position();
        long size = channel.size();
        long remaining = size - pos;
        // Clamps at the file end: position 8192, size 8300 and a request of 200 moves to 8300 and
        // reports 108.
        if (n > remaining) {
            channel.position(size);
            return remaining;
        }
        channel.position(pos + n);
        return n;
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable escapes unchanged; the return type only lets
        // callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
