/*
 * Describes one DiskCache entry: its key, a length value, and two arrays that hold the backing
 * files and their lengths. Each public accessor sends a fixed id through handle, whose cases open
 * an editor through DiskCache.openEditor, look up a stored length, or read a file fully. The same
 * index selects from files and from lengths, so the two arrays are expected to line up.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public final class FileCacheEntry {

  public final DiskCache diskCache;
  public final String key;
  public final long length;
  public final File[] files;
  public final long[] lengths;

  public FileCacheEntry(DiskCache diskCache, String key, long length,
      File[] files, long[] lengths) {
    this.diskCache = diskCache;
    this.key = key;
    this.length = length;
    this.files = files;
    this.lengths = lengths;
  }

  public FileCacheEntry(DiskCache diskCache, String key, long length,
      File[] files, long[] lengths, AccessMarker marker) {
    this(diskCache, key, length, files, lengths);
  }

  private Object handle(int id, Object... args) throws FileNotFoundException {
    Object result;
    switch (id % (0xbe4e639f ^ DispatchKey.get())) {
      case 1:
        // Passes the entry's own key and the length captured at construction to the editor
        // factory.
        result = DiskCache.openEditor(diskCache, key, length);
        break;
      case 2: {
        int index = (Integer) args[0];
        // An index outside 0 to lengths.length-1 throws ArrayIndexOutOfBoundsException. The long
        // is boxed to a Long on return.
        result = lengths[index];
        break;
      }
      case 3: {
        int index = (Integer) args[0];
        // The stream is opened here and handed to readFully. If the file at that index does not
        // exist, the constructor throws FileNotFoundException.
        result = DiskCache.readFully(new FileInputStream(files[index]));
        break;
      }
      default:
        return null;
    }
    return result;
  }

  public String getString(int index)
      throws FileNotFoundException {
    return (String) handle(893961, index);
  }

  public Object dispatch(int id, Object... args) throws FileNotFoundException {
    return handle(id, args);
  }

  /**
   * Returns the editor for this cache entry.
   */
  public DiskCacheEditor getEditor() throws FileNotFoundException {
    return (DiskCacheEditor) handle(1077649);
  }

  /**
   * Returns the length of the cached data at {@code index}.
   */
  public long getLength(int index) throws FileNotFoundException {
    return (Long) handle(122462, index);
  }
}
