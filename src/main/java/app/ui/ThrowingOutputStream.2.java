/*
 * Provides an OutputStream whose write, flush and close each pass a key through handleCall, where
 * the key is reduced modulo (RandomSource.nextInt3() XOR 0xbe4e639f). The matching cases throw the
 * IOException from the stored supplier; a remainder with no case lets the call return normally.
 * The no-argument constructor's supplier creates a new IOException on each call through
 * dispatchStatic. The IOException constructor's supplier hands back that one exception every time.
 */
package app.ui;

import java.io.IOException;
import java.io.OutputStream;
import java.util.function.Supplier;

/**
 * An output stream whose every operation throws the supplied exception.
 */
public class ThrowingOutputStream extends OutputStream {
    public final Supplier<IOException> exceptionSupplier;

    public ThrowingOutputStream(Supplier<IOException> exceptionSupplier) {
        this.exceptionSupplier = exceptionSupplier;
    }

    @Override
    public void write(int b) throws IOException {
        handleCall(144672, b);
    }

    @Override
    public void flush() throws IOException {
        handleCall(210333);
    }

    @Override
    public void close() throws IOException {
        handleCall(13382);
    }

    private Object handleCall(int key, Object... args) throws IOException {
        int hash2 = key % (RandomSource.nextInt3() ^ 0xbe4e639f);
        switch (hash2) {
            case 1136:
                // If the supplier returns null, throw raises NullPointerException instead.
                throw exceptionSupplier.get();
            case 2151:
                throw exceptionSupplier.get();
            case 9966:
                int b = (Integer) args[0];
                throw exceptionSupplier.get();
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) throws IOException {
        return handleCall(key, args);
    }

    /**
     * Shared instance built with the no-argument constructor.
     */
    public static final ThrowingOutputStream INSTANCE = new ThrowingOutputStream();

    public static Object dispatchStatic(int key, Object... args) {
        int hash2 = key % (RandomSource.nextInt3() ^ 0xbe4e639f);
        switch (hash2) {
            case 5:
                IOException exception = (IOException) args[0];
                // Returns the captured exception unchanged, so repeated failures throw the same
                // object.
                return exception;
            case 6:
                int seed = HashConstants.getHash();
                return new IOException(StringDecoder3.decode("", (short) (seed ^ 24228)));
            default:
                // For other remainders the supplier yields null.
                return null;
        }
    }

    public ThrowingOutputStream() {
        this(() -> (IOException) dispatchStatic(416370));
    }

    public ThrowingOutputStream(IOException exception) {
        this(() -> (IOException) dispatchStatic(624551, exception));
    }
}
