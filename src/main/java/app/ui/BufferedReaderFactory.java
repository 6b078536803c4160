/*
 * Two-argument transform that opens a buffered reader on a Path with a given Charset; apply routes
 * through dispatch, and an id matching no case returns null.
 */
package app.ui;

import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;

public final class BufferedReaderFactory implements BiTransform {
    public BufferedReaderFactory() {
    }

    @Override
    public final Object apply(Object path, Object charset) {
        return this.dispatch(968143, path, charset);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        try {
            switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 709:
                    Object path = args[0];
                    Object charset = args[1];
                    // Arguments of the wrong type throw ClassCastException. An IOException from
                    // opening the file is caught below and rethrown unchanged.
                    return Files.newBufferedReader((Path) path, (Charset) charset);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is unchecked, so the original throwable propagates as is; the return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
