/*
 * Four-argument function that walks a file tree with Files.walkFileTree from a start Path. It
 * takes a set of visit options, a maximum depth and a visitor, and returns the start path.
 */
package app.ui;

import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public final class WalkFileTreeFunction
        implements QuadFunction2 {
    private Object handle(int i, Object... objects) throws IOException {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 711: {
                // The depth arrives boxed and is unboxed here, so a null depth throws
                // NullPointerException. The visitor's results steer the walk, and IOException
                // propagates to the caller.
                return Files.walkFileTree((Path) objects[0], (Set) objects[1], (int) (Integer) objects[2], (FileVisitor) objects[3]);
            }
        }
        return null;
    }

    @Override
    public final Object apply(Object object, Object object2, Object object3, Object object4) throws IOException {
        return handle(625257, object, object2, object3, object4);
    }

    @Override
    public Object dispatch(int i, Object... objects) throws IOException {
        return handle(i, objects);
    }
}
