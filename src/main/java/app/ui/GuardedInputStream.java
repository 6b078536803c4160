/*
 * Wraps another input stream so that every stream operation, close included, runs through one
 * dispatch method. Read, skip, available and reset catch the wrapped stream's IOException and hand
 * it to reportError. They then fall back to a default such as -1 or 0, while read results are
 * passed to reportRead. mark and reset lock on this instance, so they do not interleave with other
 * code synchronized on it.
 */
package app.ui;

import java.io.FilterInputStream;

public abstract class GuardedInputStream extends FilterInputStream {

    public GuardedInputStream(java.io.InputStream stream) {
        super(stream);
    }

    public void reportRead(int unused) {
        dispatch(1114387, unused);
    }

    public void reportError(java.io.IOException error) {
        dispatch(159200, error);
    }

    @Override
    public int available() {
        return (Integer) dispatch(539625);
    }

    @Override
    public void close() {
        dispatch(1066538);
    }

    @Override
    public void mark(int readLimit) {
        dispatch(649050, readLimit);
    }

    @Override
    public boolean markSupported() {
        return (Boolean) dispatch(881725);
    }

    @Override
    public int read() {
        return (Integer) dispatch(1048802);
    }

    @Override
    public int read(byte[] buffer) {
        return (Integer) dispatch(522228, new Object[]{buffer});
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        return (Integer) dispatch(914101, buffer, offset, length);
    }

    @Override
    public void reset() {
        dispatch(477608);
    }

    @Override
    public long skip(long count) {
        return (Long) dispatch(817513, count);
    }

    public Object dispatchCall(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    // The opcode taken modulo a runtime key selects the operation.
    private Object dispatch(int opcode, Object... args) {
        // Any Throwable raised inside a case, including a checked IOException, leaves through
        // rethrow, so the overridden methods need no throws clause.
        try {
            int selector = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
            switch (selector) {
                // This only unboxes the argument, so a null argument fails here; otherwise the
                // method ends with the final null.
                case 1 -> ((Integer) args[0]).intValue();
                // Throws the exception it is given, and the outer catch passes it on unchanged.
                case 2 -> throw (java.io.IOException) args[0];
                case 12 -> {
                    synchronized (GuardedInputStream.this) {
                        in.mark((Integer) args[0]);
                    }
                    return null;
                }
                case 13 -> {
                    return in.markSupported();
                }
                case 14 -> {
                    synchronized (GuardedInputStream.this) {
                        try {
                            in.reset();
                        } catch (java.io.IOException ex) {
                            reportError(ex);
                        }
                    }
                    return null;
                }
                case 801 -> {
                    try {
                        // super.available delegates to the wrapped stream; on error the exception
                        // is reported and 0 is returned.
                        return super.available();
                    } catch (java.io.IOException ex) {
                        reportError(ex);
                    }
                    return 0;
                }
                // Closing goes through StreamUtils with a callback bound to this stream, rather
                // than calling close on the wrapped stream directly.
                case 1136 -> StreamUtils.closeStream(in, new StreamErrorCallback(this));
                case 7892 -> {
                    int value = -1;
                    try {
                        int read = in.read();
                        // A single-byte read reports a count of 1, or -1 at end of stream, not the
                        // byte value itself.
                        reportRead(read == -1 ? -1 : 1);
                        value = read;
                    } catch (java.io.IOException ex) {
                        reportError(ex);
                    }
                    return value;
                }
                case 7896 -> {
                    int value = -1;
                    try {
                        // The buffer is checked before reading, and the count reported is the
                        // wrapped stream's return value, -1 included.
                        StreamUtils.checkBuffer((byte[]) args[0]);
                        value = in.read((byte[]) args[0]);
                        reportRead(value);
                    } catch (java.io.IOException ex) {
                        reportError(ex);
                        // If reportError returns without throwing, the caller sees -1, the same as
                        // end of stream.
                        value = -1;
                    }
                    return value;
                }
                case 7897 -> {
                    int value = -1;
                    try {
                        value = in.read((byte[]) args[0], (Integer) args[1], (Integer) args[2]);
                        reportRead(value);
                    } catch (java.io.IOException ex) {
                        reportError(ex);
                        value = -1;
                    }
                    return value;
                }
                case 9277 -> {
                    long value = 0;
                    try {
                        // If the skip fails, the returned count stays 0.
                        value = in.skip((Long) args[0]);
                    } catch (java.io.IOException ex) {
                        reportError(ex);
                    }
                    return value;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable pass as T, and the RuntimeException return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
