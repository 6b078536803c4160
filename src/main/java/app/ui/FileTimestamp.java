/*
 * Pairs a file with an instant; get passes both to FileTimeUtil.setModified and returns its
 * result.
 */
package app.ui;

import java.io.File;
import java.time.Instant;

public final class FileTimestamp implements Dispatchable11 {

    public final File file;
    public final Instant instant;

    public FileTimestamp(File file, Instant instant) {
        this.file = file;
        this.instant = instant;
    }

    @Override
    public final Object get() {
        return FileTimeUtil.setModified(file, instant);
    }
}
