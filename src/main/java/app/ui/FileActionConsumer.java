/*
 * Applies a FileActions object to a fixed target file: it moves the file there when the options
 * ask to replace existing files, and copies it otherwise.
 */
package app.ui;

import java.io.File;
import java.util.function.Consumer;

public final class FileActionConsumer implements Consumer {

    public final FileNode options;
    public final File file;

    public FileActionConsumer(FileNode options, File file) {
        this.options = options;
        this.file = file;
    }

    @Override
    public final void accept(Object obj) {
        FileNode opts = this.options;
        File file = this.file;
        // An argument that is not a FileActions fails this cast.
        FileActions actions = (FileActions) obj;
        if (opts.replaceExisting) {
            actions.moveTo(file);
        } else {
            actions.copyTo(file);
        }
    }
}
