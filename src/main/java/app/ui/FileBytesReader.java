/*
 * A pipeline stage that treats its single input as a Path and returns the file's full contents as
 * a byte array through Files.readAllBytes. Any exception, including a checked IOException, leaves
 * apply unchanged by way of rethrow$.
 */
package app.ui;

import java.nio.file.Files;
import java.nio.file.Path;

public final class FileBytesReader implements FlowStage {
    private Object readAllBytesDispatch(int code, Object... args) {
        try {
            switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 708:
                    return Files.readAllBytes((Path) args[0]);
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public final Object apply(Object p1) {
        return readAllBytesDispatch(833436, p1);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return readAllBytesDispatch(code, args);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // T is erased, so the cast does nothing at runtime and the original throwable propagates;
        // the RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T)throwable;
    }
}
