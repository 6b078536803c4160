/*
 * Orders files by last-modified time on top of FileSorter. The compare, sort and toString calls
 * all go through one switch, and selectors it does not match are handed to FileSorter's own
 * dispatch. Two shared comparators are kept: one ascending and one that reverses it.
 */
package app.ui;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;

public class FileComparator extends FileSorter implements Serializable {
  public static final long SERIAL_VERSION = 7372168004395734046L;
  /**
   * Ascending order.
   */
  public static final Comparator<File> ASCENDING = new FileComparator();
  /**
   * Descending order, the reverse of {@link #ASCENDING}.
   */
  public static final Comparator<File> DESCENDING = new ReverseFileComparator(FileComparator.ASCENDING);

  private Object dispatchImpl(int meta, Object... args) {
    int key = meta % (0xbe4e639f ^ RandomSource.nextInt3());
    Object result;
    switch (key) {
      case 2: {
        result = super.sort((File[]) args[0]);
        break;
      }
      case 3: {
        File file1 = (File) args[0];
        File file2 = (File) args[1];
        // The long difference is reduced to its sign instead of being cast to int, so large time
        // gaps cannot overflow into the wrong sign. For example, times 5000 and 2000 give 3000 and
        // so 1, while equal times give 0.
        final long difference = FileUtils.lastModified(file1) - FileUtils.lastModified(file2);
        result = difference < 0L ? -1 : difference > 0L ? 1 : 0;
        break;
      }
      case 1174: {
        Object o1 = args[0];
        Object o2 = args[1];
        result = compareFiles((File) o1, (File) o2);
        break;
      }
      case 9584: {
        result = super.toString();
        break;
      }
      default: {
        // The already reduced key, not the raw selector, is passed up.
        return super.dispatch(key, args);
      }
    }
    return result;
  }

  @Override
  public int compare(Object o1, Object o2) {
    return (Integer) dispatchImpl(993100, o1, o2);
  }

  @Override
  public Object dispatch(int meta, Object... args) {
    return dispatchImpl(meta, args);
  }

  @Override
  public File[] sort(File[] files) {
    return (File[]) dispatchImpl(1053158, new Object[]{files});
  }

  @Override
  public String toString() {
    return ((String) dispatchImpl(1209692));
  }

  public int compareFiles(File file1, File file2) {
    return (Integer) dispatchImpl(857223, file1, file2);
  }
}
