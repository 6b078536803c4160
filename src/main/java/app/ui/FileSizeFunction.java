/*
 * Reports a file's size in bytes. apply passes the path into dispatch, whose handled case casts it
 * to Path and calls Files.size.
 */
package app.ui;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Maps a path to the size of its file in bytes.
 */

public final class FileSizeFunction implements FlowStage {


    private Object sizeOf(Object path) throws IOException {
        return Files.size((Path) path);
    }

    @Override
    public Object dispatch(int id,
                           Object... args){
        // The try covers the whole switch, so an IOException, or a ClassCastException from a
        // non-Path argument, leaves apply unchecked through rethrowUnchecked.
        try {
            switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 708:
                    return this.sizeOf(args[0]);
                default:
                    return null;
            }
        } catch (Throwable thrown){
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final Object apply(Object path){
        return this.dispatch(123168, path);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and
        // the declared return is never reached.
        throw (T) thrown;
    }
}
