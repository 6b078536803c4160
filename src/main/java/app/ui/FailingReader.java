/*
 * A Reader whose operations end by throwing an IOException taken from exceptionSupplier, without
 * reading any data. The shared INSTANCE and the no-argument constructor obtain their exception
 * lazily through createException. The IOException constructor routes the given exception through
 * createException. The Supplier constructor accepts any supplier. Each overridden Reader method
 * passes a fixed code to dispatchOp, and reduced codes with no case return null.
 */
package app.ui;

import java.io.IOException;
import java.io.Reader;
import java.util.function.Supplier;

public class FailingReader extends Reader {

    public static final FailingReader INSTANCE = new FailingReader();

    /**
     * Called once per failing operation, so a supplier that builds exceptions gives a distinct
     * instance on each failure.
     */
    public final Supplier<IOException> exceptionSupplier;

    public FailingReader() {
        // The lambda delays createException until an operation fails, so no exception is built at
        // construction.
        this(() -> (IOException) createException(1040916));
    }

    public FailingReader(IOException exception) {
        // The captured exception is createException's only parameter, so its pass-through case can
        // hand back that same instance on every failure.
        this(() -> (IOException) createException(759257, exception));
    }

    public FailingReader(Supplier<IOException> exceptionSupplier) {
        this.exceptionSupplier = exceptionSupplier;
    }

    // Every reader operation fails with the supplied exception.
    private Object dispatchOp(int code, Object... params) throws IOException {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7: {
                int readAheadLimit = (int) params[0];
                throw exceptionSupplier.get();
            }

            case 8: {
                char[] cbuf = (char[]) params[0];
                int off = (int) params[1];
                int len = (int) params[2];
                throw exceptionSupplier.get();
            }

            case 9:
                throw exceptionSupplier.get();

            case 10:
                // Holds this reader's monitor while throwing, so the failure is ordered with other
                // code that synchronises on the reader.
                synchronized (this) {
                    throw exceptionSupplier.get();
                }

            case 11: {
                long n = (long) params[0];
                throw exceptionSupplier.get();
            }

            case 1136:
                throw exceptionSupplier.get();

            default:
                return null;
        }
    }

    @Override
    public void close() throws IOException {
        dispatchOp(319532);
    }

    @Override
    public void mark(int readAheadLimit) throws IOException {
        dispatchOp(48991, readAheadLimit);
    }

    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        return (int) dispatchOp(649046, cbuf, off, len);
    }

    @Override
    public boolean ready() throws IOException {
        return (boolean) dispatchOp(771507);
    }

    @Override
    public void reset() throws IOException {
        dispatchOp(171454);
    }

    @Override
    public long skip(long n) throws IOException {
        return (long) dispatchOp(538835, n);
    }

    /**
     * Selects or builds an exception by reduced code. One case returns the caller's IOException
     * unchanged, and another creates a new IOException with a fixed message. Other codes return
     * null, which the supplier lambdas cast and return as is.
     */
    public static Object createException(int code, Object... params) {
        IOException exception;
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5:
                exception = (IOException) params[0];
                break;

            case 6:
                exception = new IOException(ActivityDetailHandler.decodeText("",
                        (short) (SeededRandom2.nextSecureInt() ^ 0x366d),
                        (short) (SeededRandom2.nextSecureInt() ^ 0x242c)));
                break;

            default:
                return null;
        }
        return exception;
    }

    /**
     * Exposes dispatchOp so code outside the class can run an operation by code.
     */
    public Object dispatch(int code, Object... params) throws IOException {
        return dispatchOp(code, params);
    }
}
