/*
 * Opens a java.nio FileSystem for a URI by delegating to ArchiveFileSystem.openFileSystem, letting
 * any IOException it throws propagate.
 */
package app.ui;

import java.io.IOException;
import java.net.URI;
import java.nio.file.FileSystem;

public final class UriFileSystemProvider implements FileSystemOpener {
    @Override
    public final FileSystem newFileSystem(URI path) throws IOException {
        return ArchiveFileSystem.openFileSystem(path);
    }

    // No operation is dispatched through this class.
    public Object dispatch(int n, Object ... args) {
        return null;
    }
}
