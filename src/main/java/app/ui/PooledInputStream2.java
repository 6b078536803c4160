/*
 * Input stream wrapper that is reused through a static queue. obtain takes a wrapper from the
 * queue, or creates one, and attaches the given stream. Every InputStream method delegates to that
 * stream through handleMessage. recycle detaches the stream and puts the wrapper back in the
 * queue. Read and skip failures are stored in exception rather than thrown, so callers must check
 * getException after reading. All queue access synchronizes on the queue itself.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * Wraps an InputStream taken from a shared pool and records the IOException
 * thrown by a read or skip call instead of rethrowing it.
 */
@Deprecated
public class PooledInputStream2 extends InputStream {
    /**
     * Holds the last read or skip failure. Only recycle clears it.
     */
    public IOException exception;
    /**
     * The delegate. It is null after recycle, so calls made after recycling fail.
     */
    public InputStream stream;

    /**
     * Returns the most recently caught exception or null if no exception has been encountered.
     * @return null or the exception
     */
    @Nullable
    public IOException getException() {
        return (IOException) handleMessage(661285);
    }

    private Object handleMessage(int what, Object... args) {
        try {
            switch (what % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 1:
                    return this.exception;
                case 2:
                    recycle();
                    return null;
                case 7:
                    this.stream.mark(((Integer) args[0]).intValue());
                    return null;
                case 8:
                    return Boolean.valueOf(this.stream.markSupported());
                case 9:
                    // reset runs under the instance lock.
                    synchronized (this) {
                        this.stream.reset();
                    }
                    return null;
                case 801:
                    return Integer.valueOf(this.stream.available());
                case 1136:
                    this.stream.close();
                    return null;
                case 7892: {
                    int i;
                    // A failed read returns -1, the same value as end of stream, so only
                    // getException tells the two apart.
                    try {
                        i = this.stream.read();
                    } catch (IOException e) {
                        this.exception = e;
                        i = -1;
                    }
                    return Integer.valueOf(i);
                }
                case 7896: {
                    int i;
                    try {
                        i = this.stream.read((byte[]) args[0]);
                    } catch (IOException e) {
                        this.exception = e;
                        i = -1;
                    }
                    return Integer.valueOf(i);
                }
                case 7897: {
                    int i;
                    try {
                        i = this.stream.read((byte[]) args[0], ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue());
                    } catch (IOException e) {
                        this.exception = e;
                        i = -1;
                    }
                    return Integer.valueOf(i);
                }
                case 9277: {
                    long j;
                    try {
                        j = this.stream.skip(((Long) args[0]).longValue());
                    } catch (IOException e) {
                        this.exception = e;
                        // A failed skip reports 0 bytes skipped.
                        j = 0L;
                    }
                    return Long.valueOf(j);
                }
                default:
                    return null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5:
                synchronized (poll) {
                    // Removes every pooled wrapper; wrappers already handed out are unaffected.
                    while (!poll.isEmpty()) {
                        poll.remove();
                    }
                }
                return null;
            case 6:
                InputStream inputStream = (InputStream) objArr[0];
                PooledInputStream2 obtain;
                synchronized (poll) {
                    obtain = PooledInputStream2.poll.poll();
                }
                // When the queue is empty a new wrapper is created, so the number of wrappers is
                // never capped.
                if (obtain == null) {
                    obtain = new PooledInputStream2();
                }
                // exception is not reset here; recycle has already cleared it for wrappers taken
                // from the queue.
                obtain.stream = inputStream;
                return obtain;
            default:
                return null;
        }
    }

    @NonNull
    public static PooledInputStream2 obtain(@NonNull InputStream is) {
        return (PooledInputStream2) dispatchStatic(808242, is);
    }

    public static final Queue<PooledInputStream2> poll = CollectionUtils2.newQueue(0);

    /**
     * Empties the pool.
     */
    public static void clearPool() {
        dispatchStatic(1004177);
    }

    @Override
    public int available() {
        return ((Integer) handleMessage(441657)).intValue();
    }

    @Override
    public void close() {
        handleMessage(674666);
    }

    /**
     * The stream is dropped without being closed, so the caller must close it first. The wrapper
     * must not be used after this, because obtain may hand it out again.
     */
    public void recycle() {
        this.exception = null;
        this.stream = null;

        synchronized (poll) {
            poll.offer(this);
        }
    }

    @Override
    public void mark(int readlimit) {
        handleMessage(134713, Integer.valueOf(readlimit));
    }

    @Override
    public boolean markSupported() {
        return ((Boolean) handleMessage(477602)).booleanValue();
    }

    @Override
    public int read() {
        return ((Integer) handleMessage(558962)).intValue();
    }

    @Override
    public int read(byte[] b) {
        return ((Integer) handleMessage(1122282, b)).intValue();
    }

    @Override
    public int read(byte[] b, int off, int len) {
        return ((Integer) handleMessage(142603, b, Integer.valueOf(off), Integer.valueOf(len))).intValue();
    }

    @Override
    public void reset() {
        handleMessage(453111);
    }

    @Override
    public long skip(long n) {
        return ((Long) handleMessage(903235, Long.valueOf(n))).longValue();
    }

    public Object dispatch(int i, Object... args) {
        return handleMessage(i, args);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
