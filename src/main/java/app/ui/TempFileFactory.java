package app.ui;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

/**
 * Adapter for creating temporary files via {@link Files#createTempFile(Path, String, String, FileAttribute[])}.
 */
public final class TempFileFactory implements QuadFunction2 {

    private Object route(int i, Object... os) throws IOException {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 711:
                {
                    Object dir = os[0];
                    Object prefix = os[1];
                    Object suffix = os[2];
                    Object attrs = os[3];
                    return Files.createTempFile((Path) dir, (String) prefix, (String) suffix, (FileAttribute[]) attrs);
                }
            default:
                return null;
        }
    }

    /**
     * Creates a temporary file in the given directory.
     *
     * @param dir    the directory where the file should be created
     * @param prefix the prefix string to be used in generating the filename
     * @param suffix the suffix string to be used in generating the filename
     * @param attrs  optional file attributes to set atomically when creating the file
     * @return the {@link Path} of the newly created temporary file
     * @throws IOException if an I/O error occurs or the file cannot be created
     * @see Files#createTempFile(Path, String, String, FileAttribute[])
     */
    @Override
    public Object apply(final Object dir, final Object prefix, final Object suffix, final Object attrs) throws IOException {
        return route(772209, dir, prefix, suffix, attrs);
    }

    @Override
    public Object dispatch(int i, Object... os) throws IOException {
        return route(i, os);
    }
}
