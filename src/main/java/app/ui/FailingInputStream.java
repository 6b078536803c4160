/*
 * An InputStream whose read, available, close, skip and reset each throw an IOException taken from
 * exceptionFactory, without touching any data. The three constructors differ only in how that
 * factory is built. The no-argument and IOException forms wrap a call to createException, and the
 * Supplier form takes the factory as given. dispatch mirrors the throwing methods behind a
 * selector.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.util.function.Supplier;

public class FailingInputStream extends InputStream {
    /**
     * Shared instance built with the no-argument constructor.
     */
    public static final FailingInputStream INSTANCE = new FailingInputStream();
    /**
     * Called anew on every throwing method, so each failure gets whatever the supplier returns at
     * that moment.
     */
    public final Supplier<IOException> exceptionFactory;

    public FailingInputStream() {
        this(() -> (IOException) createException(244926));
    }

    public FailingInputStream(IOException exception) {
        // createException's case 5 returns args[0] unchanged, so when that case is reached every
        // call rethrows this same exception instance.
        this(() -> (IOException) createException(12251, exception));
    }

    public FailingInputStream(Supplier<IOException> exceptionFactory) {
        this.exceptionFactory = exceptionFactory;
    }

    @Override
    public int read() throws IOException {
        throw exceptionFactory.get();
    }

    @Override
    public int available() throws IOException {
        throw exceptionFactory.get();
    }

    @Override
    public void close() throws IOException {
        throw exceptionFactory.get();
    }

    @Override
    public long skip(long n) throws IOException {
        throw exceptionFactory.get();
    }

    @Override
    public void reset() throws IOException {
        synchronized (this) {
            throw exceptionFactory.get();
        }
    }

    public Object dispatch(int selector, Object... args) throws IOException {
        // The divisor depends on RandomSource.nextInt3(), so which case a selector reaches is
        // decided at run time; a remainder matching no case returns null without throwing.
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7:
                synchronized(this) { throw exceptionFactory.get(); }
            case 801:
                throw exceptionFactory.get();
            case 1136:
                throw exceptionFactory.get();
            case 7892:
                throw exceptionFactory.get();
            case 9277: {
                // args[0] is unboxed as a Long before the throw, so a non-Long argument fails with
                // ClassCastException instead of the factory's exception.
                long n = (Long) args[0];
                throw exceptionFactory.get();
            }
            default:
                return null;
        }
    }

    public static Object createException(int selector, Object... args) {
        IOException ex;
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6: {
                // Decodes the message of the default exception
                short key = (short) (KeySource.next() ^ 0x5cf5);
                // The array has one slot per char of the source text, which is enough because code
                // points never outnumber chars.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphTable table = GlyphTable.forCodePoint(codePoint);
                    // Each code point is shifted within its GlyphTable by the key XORed with its
                    // position, so the same input char can map differently at each index.
                    codePoints[index] = table.codePointAt(table.indexOf(codePoint) - (key ^ index));
                    index++;
                }
                ex = new IOException(new String(codePoints, 0, index));
                break;
            }
            case 5:
                // Hands back the caller's exception itself rather than a wrapped copy.
                ex = (IOException) args[0];
                break;
            default:
                return null;
        }
        return ex;
    }
}
