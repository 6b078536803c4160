/*
 * Reusable InputStream wrapper kept in a shared queue. obtain takes a queued instance, or makes a
 * new one, and points it at a delegate; each stream operation is forwarded to that delegate. One
 * case clears an instance and offers it back to the queue, and clearPool empties the queue. The
 * read and skip cases store a failing IOException in the exception field before rethrowing it. A
 * returned instance has no delegate, so forwarding calls on it throw NullPointerException until
 * obtain hands it out again.
 */
package app.ui;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public final class PooledInputStream extends InputStream {
    /**
     * Shared by all instances; every access in this class happens inside synchronized (pool).
     */
    @PoolMarker
    @GuardedBy("\u007f}|x")
    public static final Queue<PooledInputStream> pool = CollectionUtils2.create(0);

    /**
     * Set when the instance is obtained and nulled when it goes back to the queue; every
     * forwarding case dereferences it.
     */
    public InputStream delegate;
    /**
     * Keeps the IOException from the last failing read or skip, so a caller can inspect it after
     * catching; it is cleared when the instance is queued again.
     */
    public IOException exception;

    @NonNull
    public static PooledInputStream obtain(@NonNull InputStream delegate) {
        return (PooledInputStream) dispatchStatic(612305, delegate);
    }

    public static void clearPool() {
        dispatchStatic(391876);
    }

    public static Object dispatchStatic(int ddd, Object... eee) {
        // Stays null in the pool-clearing case, so that path returns null.
        PooledInputStream stream = null;
        switch (ddd % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5:
                InputStream delegate = (InputStream) eee[0];
                synchronized (pool) {
                    // poll returns null on an empty queue, which leads to a new instance being
                    // created below.
                    stream = pool.poll();
                }
                if (stream == null) {
                    stream = new PooledInputStream();
                }
                stream.delegate = delegate;
                break;
            case 4:
                synchronized (pool) {
                    // Removes entries one at a time while the lock is held, so no offer or poll
                    // can interleave.
                    while (!pool.isEmpty()) {
                        pool.remove();
                    }
                }
                break;
        }
        return stream;
    }

    private Object dispatch2(int ddd, Object... eee) {
        try {
            switch (ddd % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 1136:
                    delegate.close();
                    break;
                case 8:
                    // reset runs under the instance's own lock, while the other forwarding cases
                    // take no lock.
                    synchronized (this) {
                        delegate.reset();
                    }
                    break;
                case 7896:
                    try {
                        return delegate.read((byte[]) eee[0]);
                    } catch (IOException e) {
                        // Records the failure before rethrowing, so the caller and the exception
                        // field see the same IOException.
                        exception = e;
                        throw e;
                    }
                case 1:
                    // Drops the exception and the delegate before offering the instance, so a
                    // reused instance keeps no state from its previous user; the delegate itself
                    // is not closed here.
                    exception = null;
                    delegate = null;
                    synchronized (pool) {
                        pool.offer(this);
                    }
                    break;
                case 6:
                    delegate.mark((int) eee[0]);
                    break;
                case 801:
                    return delegate.available();
                case 7:
                    return delegate.markSupported();
                case 9277:
                    try {
                        return delegate.skip((long) eee[0]);
                    } catch (IOException e) {
                        exception = e;
                        throw e;
                    }
                case 7892:
                    try {
                        return delegate.read();
                    } catch (IOException e) {
                        exception = e;
                        throw e;
                    }
                case 7897:
                    try {
                        return delegate.read((byte[]) eee[0], (int) eee[1], (int) eee[2]);
                    } catch (IOException e) {
                        exception = e;
                        throw e;
                    }
            }
            return null;
        } catch (Throwable t) {
            // rethrow lets a checked IOException leave methods whose InputStream overrides here
            // declare no throws clause.
            throw rethrow(t);
        }
    }

    @Override
    public int available() {
        return (int) dispatch2(801);
    }

    @Override
    public void close() {
        dispatch2(295040);
    }

    @Override
    public void mark(int lim) {
        dispatch2(306156, lim);
    }

    @Override
    public boolean markSupported() {
        return (boolean) dispatch2(612307);
    }

    @Override
    public int read() {
        return (int) dispatch2(681422);
    }

    @Override
    public int read(byte[] buffer) {
        // Wraps the array in an Object[] so that it lands in slot zero of the arguments.
        return (int) dispatch2(20142, new Object[]{buffer});
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) {
        return (int) dispatch2(1220251, buffer, byteOffset, byteCount);
    }

    @Override
    public void reset() {
        dispatch2(587816);
    }

    @Override
    public long skip(long byteCount) {
        return (long) dispatch2(1148155, byteCount);
    }

    public void release() {
        dispatch2(906205);
    }

    public Object dispatch(int ddd, Object... eee) {
        return dispatch2(ddd, eee);
    }

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable, checked or not, is
     * thrown unchanged, and the declared return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
