package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.util.Objects;

/**
 * Instances represent a file or directory in the file operation tree.
 */
public class FileNode implements Serializable {

  /**
   * Indicates whether this node represents a file that exists.
   */
  public boolean exists;

  /**
   * If this node represents a directory, then this array contains the nodes of files in the directory.
   */
  public FileNode[] children;

  /**
   * Indicates whether this node represents a directory.
   */
  public boolean directory;

  /**
   * The time at which the file was last modified.
   */
  public FileTimeWrapper lastModified = FileTimeWrapper.EMPTY;

  /**
   * The size of the file.
   */
  public long size;

  /**
   * A fixed id keeps serialized nodes readable while the fields stay compatible.
   */
  public static final long serialVersionUID = -2505664948818681153L;

  /**
   * An empty array of FileNode objects that is returned from {@link #getChildren()} instead of null.
   */
  public static final FileNode[] EMPTY = {};

  /**
   * The file that this node represents.
   */
  public final File file;

  /**
   * The parent node, null if this is the root node.
   */
  public final FileNode parent;

  /**
   * The name of this node.
   */
  public String name;

  /**
   * Constructs a new FileNode object.
   *
   * @param parent the parent node, null if this is the root node
   * @param file   the file that this node represents
   * @throws NullPointerException if file is null
   */
  public FileNode(FileNode parent, File file) {
    // Decodes the message used for the null check
    int seed = StringSeed.getSeed();
    short offset = (short) (seed ^ 0x6130);
    int seed1 = StringSeed.getSeed();
    short shift = (short) (seed1 ^ 0x532a);
    int[] codes = new int["$&( ".length()];
    CodePointIterator iterator = new CodePointIterator("$&( ");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharShifter shifter = CharShifter.forCodePoint(codePoint);
      codes[index] = shifter.fromIndex(offset + index + shifter.toIndex(codePoint) - shift);
      index++;
    }
    // Fails with NullPointerException when file is null, before any field is assigned.
    Objects.requireNonNull(file, new String(codes, 0, index));
    this.file = file;
    this.parent = parent;
    // The name is also re-read on every refresh, which overwrites any value given to setName.
    name = file.getName();
  }

  /**
   * Constructs a new root-level FileNode object.
   *
   * @param rootFolder the folder that this node represents
   */
  public FileNode(File rootFolder) {
    this(null, rootFolder);
  }

  /**
   * Refreshes all of the information for this node.
   *
   * @param file the file that this node represents
   * @return true if this node has changed since the last refresh; otherwise, false
   */
  public boolean refresh(File file) {

    // Previous values are kept so the return value can report whether anything changed.
    boolean was_exists = exists;
    FileTimeWrapper old_last_modified = lastModified;
    boolean was_directory = directory;
    long old_size = size;

    name = file.getName();

    Path path = file.toPath();
    exists = Files.exists(path);
    // A path that does not exist never counts as a directory.
    directory = exists && file.isDirectory();
    try {
      // A missing file gets the zero time instead of keeping its old stamp, so a deletion also
      // changes the time.
      setLastModified(exists ? FileTimeReader.lastModifiedFileTime(file) : FileTimeConstants.ZERO);
    } catch (IOException ignore) {
      // If reading fails, the time falls back to EMPTY rather than keeping the stale value.
      lastModified = FileTimeWrapper.EMPTY;
    }
    // Directories and missing files report size 0. Only existing regular files use file.length().
    size = exists && !directory ? file.length() : 0;
    // A change in existence, time, kind or size counts as a change. A name change alone does not.
    return exists != was_exists
        || !lastModified.equals(old_last_modified)
        || directory != was_directory
        || size != old_size;
  }

  /**
   * Returns the depth of this node within the file tree.
   *
   * @return the depth of this node within the file tree
   */
  public int getDepth() {
    // Recurses up to the root. The root is 0 and a grandchild is 2, with one stack frame per
    // level.
    return parent == null ? 0 : parent.getDepth() + 1;
  }

  /**
   * Returns the parent of this FileNode, or null if this is the root node.
   *
   * @return the parent of this FileNode, or null if this is the root node
   */
  public FileNode getParent() {
    return parent;
  }

  /**
   * Returns the list of children for this node, or an empty array if none are set.
   *
   * @return the list of children for this node
   */
  public FileNode[] getChildren() {
    // Never returns null, so callers can iterate without a check.
    return children != null ? children : EMPTY;
  }

  /**
   * Returns the name of this node.
   *
   * @return the name of this node
   */
  public String getName() {
    return name;
  }

  /**
   * Returns the FileTime of when this file was last modified.
   *
   * @return the FileTime of when this file was last modified
   */
  public FileTime getLastModifiedFileTime() {
    return lastModified.time;
  }

  /**
   * Returns the time that the file represented by this node was last modified.
   *
   * @return the time that the file represented by this node was last modified
   */
  public long getLastModified() {
    // toMillis drops any precision finer than a millisecond.
    return lastModified.time.toMillis();
  }

  /**
   * Returns the size of this file.
   *
   * @return the size of this file
   */
  public long getSize() {
    return size;
  }

  /**
   * Sets the name of this node.
   *
   * @param name the name of this node
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Sets the time at which the file was last modified, in milliseconds since epoch.
   *
   * @param lastModified the time at which the file was last modified, in milliseconds since epoch
   */
  public void setLastModified(long lastModified) {
    setLastModified(FileTime.fromMillis(lastModified));
  }

  /**
   * Sets the FileTime of when this file was last modified.
   *
   * @param lastModified the FileTime of when this file was last modified
   */
  public void setLastModified(FileTime lastModified) {
    this.lastModified = new FileTimeWrapper(lastModified);
  }

  /**
   * Sets whether this node represents a directory.
   *
   * @param directory true if this node represents a directory; otherwise, false
   */
  public void setDirectory(boolean directory) {
    this.directory = directory;
  }

  /**
   * Sets whether this node represents a file that currently exists.
   *
   * @param exists true if this node represents a file that currently exists; otherwise, false
   */
  public void setExists(boolean exists) {
    this.exists = exists;
  }

  /**
   * Sets the size of this file.
   *
   * @param size the size of this file
   */
  public void setSize(long size) {
    this.size = size;
  }

  public Object dispatch(int bcFnctn, Object... args) {
    // The code is reduced the same way as in the other classes. Codes that do not match return
    // null.
    switch (bcFnctn % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1:
        return getChildren();
      case 2:
        return getLastModified();
      case 4:
        return getSize();
      case 5:
        return getDepth();
      case 6:
        return getName();
      case 7:
        return getParent();
      case 8:
        return refresh((File) args[0]);
      case 9:
        setDirectory((Boolean) args[0]);
        return null;
      case 10:
        setExists((Boolean) args[0]);
        return null;
      case 11:
        // A Long argument is routed through the millisecond overload.
        setLastModified(((Long) args[0]).longValue());
        return null;
      case 13:
        setSize((Long) args[0]);
        return null;
      case 14:
        setName((String) args[0]);
        return null;
      default:
        return null;
    }
  }
}
