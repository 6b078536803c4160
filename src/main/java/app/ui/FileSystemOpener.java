/*
 * Abstracts creating a FileSystem for a URI, which may fail with IOException.
 */
package app.ui;

import java.io.IOException;
import java.net.URI;
import java.nio.file.FileSystem;

public interface FileSystemOpener {
    FileSystem newFileSystem(URI uri) throws IOException;
}
