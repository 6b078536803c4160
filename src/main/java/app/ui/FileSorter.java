package app.ui;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class FileSorter implements Comparator {
  /**
   * sort the given files based on the configured sort method
   *
   * @param files the files to sort
   */
  public File[] sort(File... files) {
    if (files != null) {
      Arrays.sort(files, this);
    }
    return files;
  }

  /**
   * sort the given files based on the configured sort method
   *
   * @param files the files to sort
   */
  public List<File> sortList(List<File> files) {
    if (files != null) {
      files.sort(this);
    }
    return files;
  }

  /**
   * return the simple classname of this comparator
   *
   * @return simple classname
   */
  @Override
  public String toString() {
    return FileSorter.this.getClass().getSimpleName();
  }

  /** Keyed entry of the comparators: this base holds no keyed member, so it answers null. */
  public Object dispatch(int key, Object... args) {
    return null;
  }
}
