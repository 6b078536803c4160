/*
 * Works as a two-argument transform that takes a path and an array of open options and opens a
 * byte channel with Files.newByteChannel. Any failure, including IOException, leaves apply
 * unchecked through sneakyThrow.
 */
package app.ui;

import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;

public final class PathChannelOpener implements BiTransform {
    public PathChannelOpener() {
    }

    @Override // app.ui.BiTransform
    public final Object apply(Object path, Object options) {
        return dispatchOpen(49693, path, options);
    }

    @Override // app.ui.BiTransform
    public Object dispatch(final int _methodId, Object... args) {
        return dispatchOpen(_methodId, args);
    }

    // Opens a byte channel on a path; checked exceptions are passed on undeclared.
    private Object dispatchOpen(final int flags, Object... args) {
        try {
            switch (flags % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 709:
                    Object path = args[0];
                    Object options = args[1];
                    // options must be an OpenOption[]; a ClassCastException from either cast is
                    // caught below and rethrown unchanged.
                    return Files.newByteChannel((Path) path, (OpenOption[]) options);
                default:
                    return null;
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave without being declared; the method
     * never returns, so the throw at its call site is never reached but lets the caller end
     * without a return.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
