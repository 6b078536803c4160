/*
 * Wraps Files.walk as a three-argument function. apply passes the start path, maximum depth and
 * visit options through dispatchPrivate and returns the resulting lazy Stream of paths, which the
 * caller must close. Any IOException from the walk propagates.
 */
package app.ui;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.Path;

public final class FileWalkFunction implements ThreeArgFunction {

    private Object dispatchPrivate(int code, Object... args) throws IOException {
        switch (code % (0xBE4E639F ^ DispatchSeed.value())) {
            case 710:
                Object p0 = args[0];
                Object p1 = args[1];
                Object p2 = args[2];
                // A depth of 0 yields only the start path; a negative depth makes Files.walk throw
                // IllegalArgumentException, and a null depth fails on unboxing.
                return Files.walk((Path) p0, (Integer) p1, (FileVisitOption[]) p2);
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object start, Object maxDepth, Object options) throws IOException {
        return dispatchPrivate(1176326, start, maxDepth, options);
    }

    @Override
    public Object dispatch(int code, Object... args) throws IOException {
        return dispatchPrivate(code, args);
    }
}
