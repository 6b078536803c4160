package app.ui;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * Path helpers of the bundled file-utility copy.
 */
public final class FileUtils2 {
    private FileUtils2() {
    }

    /** The basic attributes of the path. */
    public static BasicFileAttributes readBasicFileAttributes(Path path, LinkOption... options) throws IOException {
        return Files.readAttributes(path, BasicFileAttributes.class, options);
    }
}
