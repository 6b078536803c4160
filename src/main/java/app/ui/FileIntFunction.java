/*
 * Turns an index into an export step: apply takes the file at that index from the held array and
 * passes it, with the held task and node, to ExportTask.exportNode.
 */
package app.ui;

import java.io.File;
import java.util.function.IntFunction;

public final class FileIntFunction implements IntFunction {
    public final ExportTask owner;
    public final FileNode node;
    public final File[] files;

    public FileIntFunction(ExportTask owner, FileNode node, File[] files) {
        this.owner = owner;
        this.node = node;
        this.files = files;
    }

    @Override
    public final Object apply(int index) {
        return ExportTask.exportNode(owner, node, files[index]);
    }
}
