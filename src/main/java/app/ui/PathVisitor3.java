/*
 * Exposes a shared default FileVisitorBase instance and lets callers supply a handler that maps a
 * failed Path and its IOException to a FileVisitResult.
 */
package app.ui;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;

public class PathVisitor3 extends FileVisitorBase {

    public static final PathVisitor3 INSTANCE = new PathVisitor3();

    public PathVisitor3() {
        super();
    }

    public PathVisitor3(BiTransform<Path, IOException, FileVisitResult> failHandler) {
        super(failHandler);
    }

}
