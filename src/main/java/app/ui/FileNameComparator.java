package app.ui;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;

public class FileNameComparator extends FileSorter implements Serializable {

  public static final long serialVersionUID = 6527501707585768673L;

  /** Compare the paths of two files with case-sensitivity. */
  public static final Comparator<File> DEFAULT = new FileNameComparator();

  /** Compare the paths of two files with case-sensitivity, in reverse order. */
  public static final Comparator<File> DEFAULT_REVERSE = new ReverseFileComparator(DEFAULT);

  /** Compare the paths of two files with case-insensitivity. */
  public static final Comparator<File> INSENSITIVE = new FileNameComparator(FileSystemCase.INSENSITIVE);

  /** Compare the paths of two files with case-insensitivity, in reverse order. */
  public static final Comparator<File> INSENSITIVE_REVERSE = new ReverseFileComparator(INSENSITIVE);

  /** Compare the paths of two files with system case-sensitivity. */
  public static final Comparator<File> SYSTEM = new FileNameComparator(FileSystemCase.SYSTEM);

  /** Compare the paths of two files with system case-sensitivity, in reverse order. */
  public static final Comparator<File> SYSTEM_REVERSE = new ReverseFileComparator(SYSTEM);

  public final FileSystemCase caseSensitivity;

  /**
   * Construct a file path comparator instance with default case-sensitivity.
   */
  public FileNameComparator() {
    this.caseSensitivity = FileSystemCase.SENSITIVE;
  }

  /**
   * Construct a file path comparator instance.
   *
   * @param caseSensitivity how to handle case sensitivity
   */
  public FileNameComparator(FileSystemCase caseSensitivity) {
    this.caseSensitivity = FileSystemCase.value(caseSensitivity, FileSystemCase.SENSITIVE);
  }

  /**
   * String compare the full path names of the two files.
   *
   * @param o1 The first file to compare
   * @param o2 The second file to compare
   * @return a negative value if the first file's path name is less than the second, zero if the
   *     paths names are the same and a positive value if the first files path name is greater than
   *     the second file.
   */
  @Override
  public int compare(Object o1, Object o2) {
    File file1 = (File) o1;
    File file2 = (File) o2;
    return this.caseSensitivity.checkCompareTo(file1.getPath(), file2.getPath());
  }

  /**
   * String representation of this file comparator.
   *
   * @return String representation of this file comparator
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder().append(super.toString());
    // the prefix and suffix text is decoded at runtime
    int prefixKey = PrefixKeySource.value();
    short prefixMask = (short) ((prefixKey | 0x225c) & (~prefixKey | ~8796));
    int[] prefixChars = new int["".length()];
    CodePointCursor prefixCursor = new CodePointCursor("");
    int prefixLength = 0;
    while (prefixCursor.hasNext()) {
      int codePoint = prefixCursor.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      prefixChars[prefixLength] = codec.encode((prefixMask ^ prefixLength) + codec.decode(codePoint));
      prefixLength++;
    }
    StringBuilder withCase = builder.append(new String(prefixChars, 0, prefixLength)).append(this.caseSensitivity);
    int suffixKey = SuffixKeySource.value();
    short suffixMask = (short) (~3547 & suffixKey | ~suffixKey & 0xddb);
    int[] suffixChars = new int["".length()];
    CodePointCursor suffixCursor = new CodePointCursor("");
    int suffixLength = 0;
    while (suffixCursor.hasNext()) {
      int codePoint = suffixCursor.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int decoded = codec.decode(codePoint);
      suffixChars[suffixLength] = codec.encode(suffixMask + suffixMask + suffixMask + suffixLength + decoded);
      suffixLength++;
    }
    return withCase.append(new String(suffixChars, 0, suffixLength)).toString();
  }

  /**
   * Sort the given file array; delegates to the superclass.
   */
  @Override
  public File[] sort(File[] files) {
    return super.sort(files);
  }
}
