package app.ui;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Arrays;
import java.util.Objects;

/**
 * A file visitor that deletes the files it visits, skipping files and directories whose names are
 * excluded.
 */
public class FilteringDeleteVisitor extends BaseFileVisitor {
  /** A sorted array of file names to skip and exclude from deletion. */
  public final String[] excludedNames;

  /**
   * True if read-only files should be made writable before deletion.
   */
  public final boolean overrideReadOnly;

  /**
   * Creates a visitor with the given options and excluded names.
   *
   * @param context object with the visitor's configuration attributes.
   * @param options the file handling options that determine how to treat the tree being walked.
   * @param excludedNames file names to exclude.
   */
  public FilteringDeleteVisitor(
      final FileTreeContext context,
      final Marker9[] options,
      final String... excludedNames) {
    super(context);
    final String[] names =
        (null != excludedNames) ? excludedNames.clone() : BaseFileVisitor.DEFAULT_NAMES;
    Arrays.sort(names);
    this.excludedNames = names;
    this.overrideReadOnly = OptionsHelper.overrideReadOnly(options);
  }

  /**
   * Creates a visitor with the default options.
   *
   * @param context object with the visitor's configuration attributes.
   * @param excludedNames file names to exclude.
   */
  public FilteringDeleteVisitor(
      final FileTreeContext context,
      final String... excludedNames) {
    this(context, FileUtils2.DEFAULT_OPTIONS, excludedNames);
  }

  private boolean accept(final Path file) {
    final var name = Objects.toString(file.getFileName(), null);
    return Arrays.binarySearch(excludedNames, name) < 0;
  }

  /**
   * Returns a visitor built on {@link ComponentFactory#createSecondary()} that excludes no names.
   */
  public static BaseFileVisitor createSecondaryVisitor() {
    return new FilteringDeleteVisitor(ComponentFactory.createSecondary());
  }

  /**
   * Returns a visitor built on {@link ComponentFactory#createPrimary()} that excludes no names.
   */
  public static BaseFileVisitor createPrimaryVisitor() {
    return new FilteringDeleteVisitor(ComponentFactory.createPrimary());
  }

  /**
   * Determines if this FilteringDeleteVisitor instance is logically equal to another instance of the
   *   class.
   *
   * @param object to compare with the instance on which the method is called.
   * @return true if this object is the same as the {@code object} argument; false otherwise.
   */
  @Override
  public boolean equals(final Object object) {
    if (this == object) {
      return true;
    }
    if (!super.equals(object) || getClass() != object.getClass()) {
      return false;
    }
    FilteringDeleteVisitor that = (FilteringDeleteVisitor) object;
    return overrideReadOnly == that.overrideReadOnly
            && Arrays.equals(excludedNames, that.excludedNames);
  }

  @Override
  public int hashCode() {
    int operand1 = super.hashCode();
    operand1 = 31 * operand1 + Arrays.hashCode(excludedNames);
    operand1 = 31 * operand1 + Objects.hash(overrideReadOnly);
    return operand1;
  }

  @Override
  public FileVisitResult preVisitDirectory(final Path dir, final BasicFileAttributes attr)
      throws IOException {
    super.preVisitDirectory(dir, attr);
    return accept(dir) ? FileVisitResult.CONTINUE : FileVisitResult.SKIP_SUBTREE;
  }

  @Override
  public FileVisitResult visitFile(final Path file, final BasicFileAttributes attr)
      throws IOException {
    if (accept(file)) {
      LinkOption linkOption = LinkOption.NOFOLLOW_LINKS;
      if (Files.exists(file, linkOption)) {
        if (overrideReadOnly) {
          FileUtils2.setReadOnly(file, false, linkOption);
        }
        Files.deleteIfExists(file);
      }
    }
    updateFileCounters(file, attr);
    return FileVisitResult.CONTINUE;
  }
}
