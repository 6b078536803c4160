/*
 * Input stream that reads from a delegate stored per thread. Each thread installs its own delegate
 * by swapping, and read and close act only on the calling thread's delegate. Because the holder is
 * inheritable, a thread created after a swap starts with its parent's delegate. A thread that has
 * no delegate reads -1, which means end of stream.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

public class ThreadLocalInputStream extends InputStream {
    public final InheritableThreadLocal<InputStream> streamHolder = new InheritableThreadLocal<>();

    private Object dispatch(int i, Object... args) throws IOException {
        Object res = null;
        // The call id is reduced to the operation index
        switch (i % (0xbe4e639f ^ DispatchKey.seed())) {
            case 1:
                final InputStream newStream = (InputStream) args[0];
                // Returns the previous delegate for this thread, null if none was set, so the
                // caller can restore it later.
                res = this.streamHolder.get();
                this.streamHolder.set(newStream);
                break;
            case 1136:
                // Closes only this thread's delegate, and the holder keeps its reference.
                EventHandler2.closeStream(this.streamHolder.get());
                break;
            case 7892:
                InputStream delegate = this.streamHolder.get();
                int value = -1;
                if (delegate != null) {
                    // Reads one byte from this thread's delegate. Without a delegate the value
                    // stays -1, so the stream looks empty instead of throwing.
                    value = delegate.read();
                }
                res = Integer.valueOf(value);
                break;
        }
        return res;
    }

    public InputStream swapStream(InputStream newStream) throws IOException {
        return (InputStream) dispatch(12247, newStream);
    }

    @Override
    public int read() throws IOException {
        return ((Integer) dispatch(424256)).intValue();
    }

    @Override
    public void close() throws IOException {
        dispatch(1136);
    }

    public Object dispatchEntry(int i, Object... args) throws IOException {
        return dispatch(i, args);
    }
}
