/*
 * Wraps an output stream so that IOExceptions from flush and write go to the overridable
 * handleError, which by default rethrows the same exception unchecked. Each write first passes its
 * byte count to the reserve hook, and close hands the wrapped stream, with an ErrorConsumer7 for
 * this object, to EventHandler2.install instead of closing it here.
 */
package app.ui;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SafeOutputStream extends FilterOutputStream {
    public SafeOutputStream(OutputStream delegate) {
        super(delegate);
    }

    @Override
    public void flush() {
        try {
            out.flush();
        } catch (IOException ioe) {
            handleError(ioe);
        }
    }

    @Override
    public void write(byte[] data) {
        try {
            reserve(EventHandler2.byteCount(data));
            out.write(data);
        } catch (IOException ioe) {
            handleError(ioe);
        }
    }

    @Override
    public void write(byte[] data, int offset, int length) {
        try {
            reserve(length);
            // One bulk write to the wrapped stream, instead of the byte-by-byte default of
            // FilterOutputStream.
            out.write(data, offset, length);
        } catch (IOException ioe) {
            handleError(ioe);
        }
    }

    @Override
    public void write(int data) {
        try {
            reserve(1);
            out.write(data);
        } catch (IOException ioe) {
            handleError(ioe);
        }
    }

    // Hook called before each write with the number of bytes about to be written.
    public void reserve(int count) {
    }

    public void handleError(IOException e) {
        throw SafeOutputStream.<RuntimeException>rethrow(e);
    }

    @Override
    public void close() {
        EventHandler2.install(out, new ErrorConsumer7(this));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception is thrown unchanged.
        throw (T) thrown;
    }
}
