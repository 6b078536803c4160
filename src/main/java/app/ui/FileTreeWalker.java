/*
 * Adapts Files.walkFileTree to the BiTransform interface. apply passes the start path and visitor
 * to dispatch, which returns the starting path that walkFileTree yields. Any IOException or
 * visitor failure is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Utility function wraps Files.walkFileTree without declaring its IOException
 */
public final class FileTreeWalker implements BiTransform {

    @Override
    public final Object apply(Object path, Object visitor) {
        return dispatch(1004881, path, visitor);
    }

    private Object dispatch(int method, Object... args) {
        try {
            int idx = method % (0xbe4e639f ^ Pre21InstrumentKt.resolveKey());
            switch (idx) {
                case 709 -> {
                    Path path = (Path) args[0];
                    FileVisitor<Path> visitor = (FileVisitor<Path>) args[1];
                    return Files.walkFileTree(path, visitor);
                }
                default -> { return null; }
            }
        } catch (Throwable undeclared) {
            // The generic cast lets a checked Throwable escape a method that declares none, so
            // callers see the original exception rather than a wrapper.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Object handle(int method, Object... args) {
        return dispatch(method, args);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
