/*
 * Wraps a File as a ValueResource, passing it unchanged to the parent.
 */
package app.ui;

import java.io.File;

public class FileSource extends ValueResource<File> {
    public FileSource(File value) {
        super(value);
    }
}
