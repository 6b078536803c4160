/*
 * Adapts a two-argument function to visit-failure handling. apply passes its first argument as the
 * Path and its second as the IOException to FileVisitorBase.handleVisitFailure, together with the
 * stored visitor, and returns that result. It returns null when the reduced instruction code does
 * not match.
 */
package app.ui;

import java.io.IOException;
import java.nio.file.Path;

public final class FileWalkErrorHandler implements BiTransform {
    public final FileVisitorBase handler;

    public FileWalkErrorHandler(FileVisitorBase visitor) {
        this.handler = visitor;
    }

    private Object dispatchInternal(int _instruction, Object... _args) {
        if (_instruction % (0xBE4E639F ^ RandomSource.nextInt3()) != 709) {
            return null;
        }
        // The casts throw ClassCastException unless the arguments are a Path and an IOException,
        // in that order.
        return FileVisitorBase.handleVisitFailure(this.handler, (Path) _args[0], (IOException) _args[1]);
    }

    @Override
    public final Object apply(Object first, Object second) {
        return (Object) this.dispatchInternal(600763, first, second);
    }

    @Override
    public Object dispatch(int _instruction, Object... _args) {
        return this.dispatchInternal(_instruction, _args);
    }
}
