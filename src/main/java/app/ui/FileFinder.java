/*
 * Adapts a four-argument function to Files.find: apply passes the start path, maximum depth, match
 * predicate and visit options through a keyed dispatch and returns the Stream<Path> that
 * Files.find produces.
 */
package app.ui;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BiPredicate;

public final class FileFinder implements FourArgFunction {
    // Runs the operation selected by the key.
    private Object dispatch(int key, Object... args) throws IOException {
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 711: {
                // maxDepth must arrive as an Integer and options as a FileVisitOption array; the
                // returned stream keeps directories open until it is closed.
                return Files.find(((Path)args[0]), Integer.valueOf(((int)args[1])), (((BiPredicate)args[2])), ((FileVisitOption[])args[3]));
            }
        }
        return null;
    }

    // Returns Object
    @Override
    public final Object apply(Object start, Object maxDepth, Object matcher, Object options) throws IOException {
        return this.dispatch(221139, start, maxDepth, matcher, options);
    }

    @Override
    public Object invoke(int key, Object... args) throws IOException {
        return this.dispatch(key, args);
    }
}
