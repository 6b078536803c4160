package app.ui;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * Input stream that, once {@link #mark(int)} is called, lets no more bytes be read than the given read limit until
 * {@link #reset()} is called.
 */
public class LimitInputStream extends FilterInputStream {
    /**
     * Integer.MIN_VALUE means no mark is set, so reads, skips and available() pass through without
     * a limit until mark is called.
     */
    public int limit = Integer.MIN_VALUE;

    public LimitInputStream(@NonNull InputStream in) {
        super(in);
    }

    @Override
    public int read() {
        return (Integer) dispatch(69122);
    }

    @Override
    public void reset() {
        dispatch(587813);
    }

    @Override
    public int read(@NonNull byte[] b, int off, int len) {
        return (Integer) dispatch(69127, b, off, len);
    }

    @Override
    public long skip(long n) {
        return (Long) dispatch(890989, n);
    }

    @Override
    public int available() {
        return (Integer) dispatch(62031);
    }

    @Override
    public void mark(int readlimit) {
        dispatch(808240, readlimit);
    }

    private Object dispatch(int opsel, Object... args) {
        try {
            switch (opsel % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 2:
                    return clampToLimit((Long) args[0]);
                case 3:
                    consumeLimit((Long) args[0]);
                    return null;
                case 4: {
                    int readlimit = (Integer) args[0];
                    synchronized (this) {
                        super.mark(readlimit);
                        // The limit starts at the read limit given to mark and goes down as bytes
                        // are read or skipped.
                        limit = readlimit;
                    }
                    return null;
                }
                case 5:
                    synchronized (this) {
                        super.reset();

                        // Reset limit
                        limit = Integer.MIN_VALUE;
                    }
                    return null;
                case 801:
                    // Without a mark, report what the wrapped stream reports; with one, never more
                    // than the limit left.
                    if (limit == Integer.MIN_VALUE) return super.available();
                    return Math.min(limit, super.available());
                case 7892: {
                    // The check comes before the read, so a used-up limit returns -1 without
                    // taking a byte from the wrapped stream.
                    if (clampToLimit(1) == -1) return -1;

                    int val = super.read();
                    consumeLimit(1);

                    return val;
                }
                case 7897: {
                    byte[] b = (byte[]) args[0];
                    int off = (Integer) args[1];
                    // Example: with a limit of 10 and len 64, at most 10 bytes are read and the
                    // limit drops to 0.
                    int toRead = (int) clampToLimit((Integer) args[2]);

                    // -1 means the limit has been reached
                    if (toRead == -1) return -1;

                    int actuallyRead = super.read(b, off, toRead);
                    consumeLimit(actuallyRead);

                    return actuallyRead;
                }
                case 9277: {
                    // Once the limit is used up, skip reports 0 bytes skipped instead of -1.
                    long toSkip = clampToLimit((Long) args[0]);

                    // -1 means the limit has been reached
                    if (toSkip == -1) return 0L;

                    long skipped = super.skip(toSkip);
                    consumeLimit(skipped);

                    return skipped;
                }
                default:
                    return null;
            }
        } catch (Throwable t) {
            // Checked exceptions from the wrapped stream reach the caller as they are, not
            // wrapped.
            throw rethrow(t);
        }
    }

    /**
     * Returns a value clamped to the limit. If the limit is 0, -1 is returned. If the provided length is less than or
     * equal to the limit remaining, the provided length is returned.
     * @param length amount of data requested by a read
     * @return the clamped value
     */
    private long clampToLimit(long length) {
        // If the limit hit 0, we have no more bytes to read
        if (limit == 0) {
            return -1;
        }

        // If we set a limit, do not allow more bytes than indicated
        if (limit != Integer.MIN_VALUE && length > limit) {
            // Reads and skips never ask for more than this, so the limit does not drop below 0.
            return limit;
        }

        // If the limit is MIN VALUE, or we have not yet hit 0 yet
        return length;
    }

    /**
     * Subtracts a number of bytes from the limit
     * @param delta amount of data that has been read
     */
    private void consumeLimit(long delta) {
        // -1 is the end-of-stream result of read, so it is not subtracted and the limit stays as
        // it was.
        if (limit != Integer.MIN_VALUE && delta != -1) {
            limit -= delta;
        }
    }

    public Object invokeDispatch(int opsel, Object... args) {
        return dispatch(opsel, args);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked exception can be thrown
        // undeclared. This method never returns normally.
        throw (T) thrown;
    }
}
