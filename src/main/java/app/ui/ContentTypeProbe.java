/*
 * A pipeline stage that takes a file path and returns the content type the platform reports for
 * it. apply passes its row to the private dispatcher, which calls Files.probeContentType; that
 * call can return null when no type is detected.
 */
package app.ui;

import java.nio.file.Files;
import java.nio.file.Path;

public final class ContentTypeProbe implements FlowStage {

    private Object dispatchImpl(int _opKey, Object... _args) {
        try {
            switch (_opKey % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 708:
                    // The row must be a Path, or the cast throws ClassCastException.
                    return Files.probeContentType((Path) _args[0]);
                default:
                    return null;
            }
        } catch (Throwable e) {
            // Rethrows the original throwable, checked IOException included, without wrapping it
            // or declaring it.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Object apply(Object row) {
        return dispatchImpl(1090602, row);
    }

    @Override
    public Object dispatch(int _opcode, Object... args) {
        return dispatchImpl(_opcode, args);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
