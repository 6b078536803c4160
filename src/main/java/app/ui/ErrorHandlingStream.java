/*
 * Wraps an InputStream and tags its IO failures with a per-instance random UUID. handleIoException
 * throws a RuntimeWrapper carrying the exception and that UUID. matchesError and handleError pass
 * a throwable and the same UUID to RuntimeWrapper's matching and rethrow helpers. Reduced ids
 * outside the three handled cases go to GuardedInputStream's dispatch.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.UUID;

public class ErrorHandlingStream extends GuardedInputStream {

    /**
     * Generated once per instance and passed to every RuntimeWrapper call below.
     */
    public final Serializable sessionId = UUID.randomUUID();

    public ErrorHandlingStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public void handleIoException(IOException exception) {
        // Does not return normally when the reduced id hits case 2, because that case always
        // throws.
        dispatchCall(355136, exception);
    }

    public boolean matchesError(Throwable throwable) {
        return (boolean) dispatchCall(416367, throwable);
    }

    public void handleError(Throwable throwable) {
        dispatchCall(306154, throwable);
    }

    // Routes a method key to its implementation; unknown keys go to the superclass
    private Object dispatchCall(int methodId, Object... args) {
        try {
            Boolean result = null;
            int key = methodId % (0xbe4e639f ^ RandomSource.nextInt3());
            switch (key) {
                case 2:
                    {
                        IOException exception = (IOException) args[0];
                        // Thrown unchecked; the outer catch passes it through rethrow unchanged.
                        throw new RuntimeWrapper(exception, sessionId);
                    }
                case 3:
                    result = RuntimeWrapper.matches((Throwable) args[0], sessionId);
                    break;
                case 4:
                    RuntimeWrapper.rethrowIfMatches((Throwable) args[0], sessionId);
                    break;
                default:
                    // The reduced key, not the original id, is what gets forwarded to the
                    // superclass.
                    return super.dispatch(key, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchCall(key, args);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
