/*
 * Copies the file at a Path into an OutputStream with Files.copy and returns the copied byte count
 * as a boxed Long. Any exception, including a checked IOException, is rethrown unchanged and
 * undeclared. Callers of apply can therefore receive an IOException that its signature does not
 * list.
 */
package app.ui;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public final class PathCopyFunction implements BiTransform {

    // Selects the operation by id modulo a key computed at runtime.
    private Object dispatch(int i, Object... args) {
        try {
            switch (i % (0xbe4e639f ^ DispatchKey.value())) {
                case 709: {
                    Object path = args[0];
                    Object out = args[1];
                    // The arguments must be a Path and then an OutputStream; otherwise the cast
                    // throws ClassCastException, which is rethrown as is.
                    return Files.copy((Path) path, (OutputStream) out);
                }
                default: {
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

        return null;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        return this.dispatch(441565, new Object[]{p1, p2});
    }

    @Override
    public java.lang.Object dispatchCall(int id, java.lang.Object... args) {
        return dispatch(id, args);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates untouched; the
        // RuntimeException return type only lets callers write throw at the call site.
        throw (T) thrown;
    }

}
