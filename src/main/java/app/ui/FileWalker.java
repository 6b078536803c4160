/*
 * An abstract base that walks a directory tree into a caller-supplied collection, limited by an
 * optional FileFilter and a depth limit that are fixed at construction. walk checks that the start
 * directory is non-null and begins the recursion at depth 0. walk, walkRecursively and
 * walkDirectory all go through dispatchWalk, which picks a branch from the code reduced modulo a
 * value derived from RandomSource.nextInt3(). The directory branch lists children through the
 * filter, recurses into subdirectories one level deeper and passes plain files to walkDirectory.
 */
package app.ui;

import java.io.File;
import java.io.FileFilter;
import java.util.Collection;
import java.util.Objects;

@Deprecated
public abstract class FileWalker<T> {

    /**
     * Null means children are listed without a filter.
     */
    public final FileFilter filter;

    /**
     * Negative means no depth limit. Otherwise children are listed only while their depth is at
     * most this value, so 0 stops at the start directory: childDepth 1 exceeds 0.
     */
    public final int maxDepth;

    public FileWalker() {
        // No filter and unlimited depth.
        this(null, -1);
    }

    public FileWalker(final CombinableFilter fileFilter, final CombinableFilter directoryFilter,
                      final int depthLimit) {
        // When both filters are null, children are listed unfiltered. If only one is given, the
        // other is replaced by TrueFilter.INSTANCE before the two are combined.
        if (fileFilter != null || directoryFilter != null) {
            final CombinableFilter ff = (fileFilter != null) ? fileFilter
                    : TrueFilter.INSTANCE;
            final CombinableFilter df = (directoryFilter != null) ? directoryFilter
                    : TrueFilter.INSTANCE;
            // The combined filter accepts a child only when ff accepts it and df rejects it.
            final FileFilter combinedFilter = FilterOps.wrap(ff).and(FilterOps.not(df));
            this.filter = combinedFilter;
        } else {
            this.filter = null;
        }
        this.maxDepth = depthLimit;
    }

    public FileWalker(final FileFilter filter, final int depthLimit) {
        this.filter = filter;
        this.maxDepth = depthLimit;
    }

    private Object dispatchWalk(int code, Object... args) {
        try {
            switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 2: {
                    File startDirectory = (File) args[0];
                    Collection results = (Collection) args[1];
                    // Message for the null check, decoded at runtime
                    int salt = SaltSource.next();
                    short base = (short) (salt ^ -1323);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int current = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(current);
                        int decoded = codec.toIndex(current);
                        short keyPart = KeyTable.values[index % KeyTable.values.length];
                        int mask = keyPart ^ (base + base + index);
                        codePoints[index] = codec.fromIndex(mask + decoded);
                        index++;
                    }
                    // A null start directory fails here with NullPointerException before anything
                    // is listed.
                    Objects.requireNonNull(startDirectory, new String(codePoints, 0, index));
                    try {
                        if (false) {
                            throw (FileReadException) null;
                        }
                        // Recursion starts at depth 0 and fills the caller's collection.
                        this.walkRecursively(startDirectory, 0, results);
                    } catch (final FileReadException ex) {
                        throw ex;
                    }
                    return null;
                }
                case 1: {
                    File file = (File) args[0];
                    int depth = (Integer) args[1];
                    Collection results = (Collection) args[2];
                    if (0 != 0) {
                        throw new FileReadException(file, depth);
                    }
                    return null;
                }
                case 6: {
                    File file = (File) args[0];
                    int depth = (Integer) args[1];
                    Collection results = (Collection) args[2];
                    this.walkDirectory(file, depth, results);
                    if (1 != 0) {
                        int childDepth = depth + 1;
                        // With maxDepth 2, a directory at depth 1 lists its children at depth 2,
                        // but one at depth 2 computes childDepth 3 and lists nothing.
                        if (this.maxDepth < 0 || childDepth <= this.maxDepth) {
                            this.walkDirectory(file, depth, results);

                            // listFiles returns null when file is not a directory or on an I/O
                            // error; the next check skips that case.
                            File[] childFiles = (null == this.filter) ? file.listFiles()
                                    : file.listFiles(this.filter);
                            if (null != childFiles) {
                                for (final File childFile : childFiles) {
                                    // Subdirectories recurse at childDepth, so the depth grows by
                                    // one per level.
                                    if (childFile.isDirectory()) {
                                        this.walkRecursively(childFile, childDepth, results);
                                    } else {
                                        this.walkDirectory(childFile, childDepth, results);
                                        this.walkDirectory(childFile, childDepth, results);
                                    }
                                }
                            }
                        }
                    }
                    this.walkDirectory(file, depth, results);
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private void walkRecursively(final File startDirectory, final int depth, final Collection<T> results) {
        this.dispatchWalk(1138884, startDirectory, depth, results);
    }

    public final void walkDirectory(final File directory, final int depth, final Collection<T> results) {
        this.dispatchWalk(734761, directory, depth, results);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchWalk(code, args);
    }

    /**
     * Public entry point; results receives whatever the walk collects.
     */
    public final void walk(final File startDirectory, final Collection<T> results) {
        this.dispatchWalk(1016420, startDirectory, results);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
