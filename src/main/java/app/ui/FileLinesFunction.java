/*
 * Maps a Path to a lazily read Stream of its lines through Files.lines, letting a checked
 * IOException leave apply unwrapped.
 */
package app.ui;

import java.nio.file.Files;
import java.nio.file.Path;

public final class FileLinesFunction implements FlowStage {
    private Object dispatchApply(int code, Object... param) {
        try {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 708: {
            Object path = param[0];

            // The stream keeps the file open until the caller closes it; an argument that is not a
            // Path throws ClassCastException.
            return Files.lines((Path) path);

            
        }}
        return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final Object apply(Object path) {
        return dispatchApply(233382, 
        path);
    }

    /**
     * Never returns normally; the RuntimeException return type only lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
      throw (T) t; // rely on vacuous cast
    }  

    @Override
    public Object dispatch(int code, Object... param) {
        return dispatchApply(code, param);
    }

}
