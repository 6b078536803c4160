/*
 * Opens a new input stream on the wrapped URL on each get call, routing the call through an id
 * switch.
 */
package app.ui;

import java.net.URL;

public final class UrlSource implements Dispatchable11 {

    public final URL url;

    public UrlSource(URL url) {
        this.url = url;
    }

    @Override
    public final Object get() {
        return dispatchStream(210425);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchStream(i, args);
    }

    private Object dispatchStream(int i, Object... args) {
        try {
            switch (i % (0xbe4e639f ^ DispatchKey.value())) {
                case 2243:
                    // Each call opens a separate stream, which the caller must close.
                    return url.openStream();
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            // Any throwable, including a checked IOException from openStream, is rethrown
            // unchanged; sneakyThrow itself throws, so the throw keyword only satisfies the
            // compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }
}
