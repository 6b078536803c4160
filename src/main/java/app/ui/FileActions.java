/*
 * Declares file operations on single File arguments, export and import through ExportTask, and a
 * generic command dispatch entry.
 */
package app.ui;

import java.io.File;

public interface FileActions {

    void copyFile(File src);

    void moveFile(File src);

    void createFile(File target);

    void deleteFile(File target);

    void readFile(File src);

    void writeFile(File target);

    void exportTo(ExportTask export);

    void importFrom(ExportTask importTask);

    Object dispatch(int commandId, Object... args);
}
