/*
 * Wraps a Reader through ExceptionSafeReader and tags exceptions with a key that belongs to this
 * instance, so the reader can recognise them later. Each public method passes a fixed selector and
 * its argument to handle. The remainder modulo a value mixed from RandomSource.nextInt3() chooses
 * one of three actions: wrap an IOException in a RuntimeWrapper, test a throwable against the key,
 * or rethrow it when it matches. Any other remainder falls through to the superclass dispatch.
 */
package app.ui;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.util.UUID;

public class ExceptionHandlingReader extends ExceptionSafeReader {
    /**
     * A new random UUID is made per reader, and it is the identity passed with every wrap, match
     * and rethrow call.
     */
    public final Serializable key;

    public ExceptionHandlingReader(Reader reader) {
        super(reader);
        this.key = UUID.randomUUID();
    }

    public boolean isMatching(Throwable th) throws IOException {
        return (Boolean) handle(61232, th);
    }

    private Object handle(int i, Object... objArr) throws IOException {
        int remainder = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (remainder) {
            case 1:
                throw new RuntimeWrapper((IOException) objArr[0], this.key);
            case 2:
                return Boolean.valueOf(RuntimeWrapper.matches((Throwable) objArr[0], this.key));
            case 3:
                RuntimeWrapper.rethrowIfMatches((Throwable) objArr[0], this.key);
                return null;
            default:
                // Unknown remainders go to ExceptionSafeReader, so the two classes share one
                // selector space.
                return super.dispatch(remainder, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) throws IOException {
        return handle(i, objArr);
    }

    @Override
    public void handleIOException(IOException iOException) throws IOException {
        handle(673531, iOException);
    }

    public void handleThrowable(Throwable th) throws IOException {
        handle(538827, th);
    }
}
