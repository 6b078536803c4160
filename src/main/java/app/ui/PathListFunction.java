/*
 * Function object that lists the direct entries of a directory by calling Files.list on its Path
 * argument. Any checked exception thrown inside is passed on unchanged.
 */
package app.ui;

import java.nio.file.Files;
import java.nio.file.Path;

public final class PathListFunction
        implements FlowStage {
    private Object handle(int i, Object... objects) {
        try {
            switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 708: {
                    return Files.list((Path) objects[0]);
                }
            }
            return null;
        } catch (Throwable thrown) {
            // Rethrows any failure as is, including IOException, so callers see the original
            // exception type rather than a wrapper.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object apply(Object object) {
        return handle(1139586, object);
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }

    /**
     * The unchecked cast lets a checked exception leave a method that does not declare it. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
