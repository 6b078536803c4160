package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Works like {@link java.io.BufferedOutputStream}, but takes its buffer from a configured pool
 * rather than always instantiating a new one.
 */
public final class PooledBufferOutputStream extends OutputStream {
    /** the buffer that the data is being written to */
    public byte[] buffer;

    /** the number of bytes currently held in the buffer */
    public int count;

    /** the in-use pool, used to eventually return the {@link #buffer} back to the pool after {@link #close()} */
    public KeyValueStore2 pool;

    /** the actual stream being written to */
    @NonNull
    public final OutputStream out;

    /**
     * Default constructor.
     * @param out the outputstream to write data into after buffering.
     * @param pool the {@link KeyValueStore2} pool to try to get bytes from.
     *             When this stream is {@link #close() closed}, the internal buffer's bytes will be returned to this pool.
     */
    public PooledBufferOutputStream(@NonNull OutputStream out, @NonNull KeyValueStore2 pool) {
        this(out, pool, 65536);
    }

    @VisibleForTesting
    public PooledBufferOutputStream(@NonNull OutputStream out, KeyValueStore2 pool, int size) {
        this.out = out;
        this.pool = pool;
        this.buffer = pool.getBytes(size, byte[].class);
    }

    /**
     * Flush the internal buffer to the underlying stream.
     *
     * @throws IOException If an I/O error occurs.
     */
    private void writeBufferedBytes() throws IOException {
        route(698025);
    }

    private void flushIfFull() throws IOException {
        route(612304);
    }

    private Object route(int i, Object... os) throws IOException {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3:
                {
                    int used = count;
                    if (used > 0) {
                        out.write(buffer, 0, used);
                        count = 0;
                    }
                    break;
                }
            case 4:
                if (count == buffer.length) {
                    writeBufferedBytes();
                }
                break;
            case 1136:
                {
                    try {
                        flush();
                    } finally {
                        out.close();
                    }
                    byte[] current = buffer;
                    if (current != null) {
                        pool.put(current);
                        buffer = null;
                    }
                    break;
                }
            case 2151:
                writeBufferedBytes();
                out.flush();
                break;
            case 9966:
                {
                    int b = (Integer) os[0];
                    byte[] current = buffer;
                    int index = count;
                    count = index + 1;
                    current[index] = (byte) b;
                    flushIfFull();
                    break;
                }
            case 9973:
                {
                    byte[] buf = (byte[]) os[0];
                    write(buf, 0, buf.length);
                    break;
                }
            case 9974:
                {
                    byte[] buf = (byte[]) os[0];
                    int off = (Integer) os[1];
                    int len = (Integer) os[2];
                    int written = 0;
                    do {
                        int remaining = len - written;
                        int start = off + written;
                        int used = count;
                        // Large writes on an empty buffer go straight to the underlying stream.
                        if (used == 0 && remaining >= buffer.length) {
                            out.write(buf, start, remaining);
                            break;
                        }
                        int chunk = Math.min(remaining, buffer.length - used);
                        System.arraycopy(buf, start, buffer, count, chunk);
                        count = count + chunk;
                        written = written + chunk;
                        flushIfFull();
                    } while (written < len);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void close() throws IOException {
        route(111350);
    }

    @Override
    public void flush() throws IOException {
        route(1079799);
    }

    @Override
    public void write(int b) throws IOException {
        route(989646, b);
    }

    @Override
    public void write(@NonNull byte[] buf) throws IOException {
        route(952915, new Object[]{buf});
    }

    @Override
    public void write(@NonNull byte[] buf, int off, int len) throws IOException {
        route(646766, buf, off, len);
    }

    public Object dispatch(int i, Object... os) throws IOException {
        return route(i, os);
    }
}
