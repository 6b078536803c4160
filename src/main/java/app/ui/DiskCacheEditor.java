/*
 * Edits one entry of a DiskCache, where each value index has a dirty file that is written as text
 * and a clean file that is read back as a stream or a string. Every public method forwards to
 * handle with a call id. The branches that touch files first check, under the DiskCache monitor,
 * that this editor is still the entry's current editor, and throw IllegalStateException if not.
 * Completion is reported back through DiskCache.complete.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;

public final class DiskCacheEditor {
  public final DiskCacheEntry entry;
  /**
   * One flag per value, allocated only for entries that are not yet readable; for readable entries
   * it stays null and is never indexed.
   */
  public final boolean[] written;
  public boolean committed;
  public final DiskCache diskCache;

  private Object handle(int id, Object... args) throws IOException {
    switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1:
        DiskCache.complete(this.diskCache, this, false);
        return null;
      case 2:
        // Aborts only an edit that is not committed, and swallows the IOException so this branch
        // can run during cleanup without throwing.
        if (!this.committed) {
          try {
            this.abort();
          } catch (IOException ignored) {
          }
        }
        return null;
      case 3: {
        int index = (Integer) args[0];
        synchronized (this.diskCache) {
          if (this.entry.currentEditor != this) {
            throw new IllegalStateException();
          }

          // Only new entries mark the index as written; an index beyond valueCount throws
          // ArrayIndexOutOfBoundsException.
          if (!this.entry.readable) {
            this.written[index] = true;
          }

          File file = this.entry.dirtyFiles[index];
          // The cache directory is recreated before the file is returned, so the caller can open
          // the dirty file even if the directory was removed.
          this.diskCache.directory.mkdirs();
          return file;
        }
      }
      case 4: {
        InputStream stream = this.newInputStream((Integer) args[0]);
        return stream != null ? DiskCache.readString(stream) : null;
      }
      case 5: {
        int index = (Integer) args[0];
        String value = (String) args[1];
        OutputStreamWriter writer = null;

        try {
          FileOutputStream stream = new FileOutputStream(this.getDirtyFile(index));
          writer = new OutputStreamWriter(stream, IoUtils.charset);
          writer.write(value);
        } finally {
          // Closing in finally releases the file handle even when write throws.
          IoUtils.closeQuietly(writer);
        }
        return null;
      }
      case 8: {
        int index = (Integer) args[0];
        synchronized (this.diskCache) {
          if (this.entry.currentEditor != this) {
            throw new IllegalStateException();
          }

          // Returns null, rather than throwing, when the entry has no readable value yet or its
          // clean file is missing.
          if (!this.entry.readable) {
            return null;
          }

          try {
            return new FileInputStream(this.entry.cleanFiles[index]);
          } catch (FileNotFoundException e) {
            return null;
          }
        }
      }
      default:
        return null;
    }
  }

  public DiskCacheEditor(DiskCache diskCache, DiskCacheEntry entry) {
    this.diskCache = diskCache;
    this.entry = entry;
    this.written = entry.readable ? null : new boolean[diskCache.valueCount];
  }

  private InputStream newInputStream(int index) throws IOException {
    return (InputStream) this.handle(208190, index);
  }

  public void set(int index, String value) throws IOException {
    this.handle(159203, index, value);
  }

  public File getDirtyFile(int index) throws IOException {
    return (File) this.handle(942945, index);
  }

  public Object call(int id, Object... args) throws IOException {
    return this.handle(id, args);
  }

  public void abort() throws IOException {
    this.handle(771499);
  }

  public String getString(int index) throws IOException {
    return (String) this.handle(673534, index);
  }

  // Aborts the edit unless it has been committed.
  public void commit() throws IOException {
    this.handle(367382);
  }
}
