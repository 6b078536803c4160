/*
 * Two-argument function that opens a buffered writer on a Path with the given OpenOption array,
 * using Files.newBufferedWriter. Failures such as IOException pass through unwrapped.
 */
package app.ui;

import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;

public final class PathWriterFunction
        implements BiTransform {
    private Object handle(int i, Object... objects) {
        try {
            switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 709: {
                    // An empty options array gives the default behaviour of
                    // Files.newBufferedWriter. The writer belongs to the caller, who must close
                    // it.
                    return Files.newBufferedWriter((Path) objects[0], (OpenOption[]) objects[1]);
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object apply(Object object, Object object2) {
        return handle(257875, object, object2);
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }

    /**
     * The generic cast hides a checked throwable from the compiler, so it propagates with its
     * original type.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
