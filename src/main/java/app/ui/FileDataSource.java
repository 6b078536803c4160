/*
 * Reads from a file-backed resource. getByteArray and getFile route keys through dispatchImpl,
 * which opens the file read-only for each read, passes unmatched keys to the superclass and
 * rethrows any failure unchecked.
 */
package app.ui;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Path;

/** Resource handle backed by a {@link File}. */
public class FileDataSource extends ResourceHandle<File, FileDataSource> {
    public FileDataSource(File value) {
        super(value);
    }

    // Calls are routed by their key taken modulo a value known only at runtime
    private Object dispatchImpl(int id, Object... args) {
        try {
            final int key = id % (0xbe4e639f ^ DispatchKey.nextInt3());
            switch (key) {
            case 4:
                return get();
            case 2:
                // The arguments must be a Long and an Integer, as getByteArray boxes them; the
                // file is closed after each read.
                long offset = ((Long) args[0]).longValue();
                int length = ((Integer) args[1]).intValue();
                try (RandomAccessFile file = AccessMode.READ_ONLY.create(value)) {
                    return RandomAccessReader.readBytes(file, offset, length);
                }
            default:
                // Unmatched keys go to the superclass with the already reduced value.
                return super.dispatch(key, args);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public byte[] getByteArray(long offset, int length) {
        return (byte[]) dispatchImpl(808238, offset, length);
    }

    @Override
    public File getFile() {
        return (File) dispatchImpl(747010);
    }

    @Override
    public Path getPath() {
        return get().toPath();
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
