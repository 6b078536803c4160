/*
 * Contract for a file-backed source that reports its size and last modification time, checks a
 * FileTime through isNewer, and opens named random-access reads.
 */
package app.ui;

import java.io.IOException;
import java.nio.file.attribute.FileTime;

public interface FileSource2 {
    public boolean isNewer(FileTime time);

    public FileTime lastModifiedFileTime() throws IOException;

    public RandomAccessSource getRandomAccess(String name);

    public long size();

    public Object dispatch(int id, Object ... args);
}
