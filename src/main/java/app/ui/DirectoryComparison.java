/*
 * Compares two directory trees and records whether they hold the same relative layout, keeping
 * both relative file lists when the comparison reaches them. The constructor settles cheap cases
 * first: null paths, then missing paths, then counts of directories and files from PathHelpers
 * snapshots, then relative directory lists, and only then the relative file lists.
 */
package app.ui;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.List;

public class DirectoryComparison {
    public final boolean equal;
    /**
     * Stays null unless both trees pass every earlier check; then both lists hold file paths
     * relative to their own root.
     */
    public final List<Path> leftFiles;
    public final List<Path> rightFiles;

    public DirectoryComparison(Path left, Path right,
                               int maxDepth, LinkOption[] linkOptions, FileVisitOption[] fileVisitOptions) throws IOException {
        List<Path> leftFiles = null;
        List<Path> rightFiles = null;
        boolean isEqual = true;
        // Two null paths count as equal, and exactly one null path counts as unequal.
        if (left == null && right == null) {
            isEqual = true;
        } else if (left == null ^ right == null) {
            isEqual = false;
        } else {
            boolean leftMissing = Files.notExists(left, linkOptions);
            boolean rightMissing = Files.notExists(right, linkOptions);
            // Existence is checked with the caller's link options, so symbolic-link handling
            // follows them.
            if (leftMissing || rightMissing) {
                // equal only when neither path exists
                isEqual = leftMissing && rightMissing;
            } else {
                // Walks each tree up to maxDepth using the visit options; linkOptions are used
                // only by the existence checks above.
                final DirectorySnapshot leftSnapshot = PathHelpers.access$000(left, maxDepth, fileVisitOptions);
                final DirectorySnapshot rightSnapshot = PathHelpers.access$000(right, maxDepth, fileVisitOptions);
                // A count mismatch ends the comparison before any relative path lists are built.
                if (leftSnapshot.getDirectories().size() != rightSnapshot.getDirectories().size()) {
                    isEqual = false;
                } else if (leftSnapshot.getFiles().size() != rightSnapshot.getFiles().size()) {
                    isEqual = false;
                } else {
                    final List<Path> left2 = leftSnapshot.relativizeDirectories(left, true, null);
                    final List<Path> right2 = rightSnapshot.relativizeDirectories(right, true, null);
                    // List.equals compares element by element in order, so both lists must come
                    // out in matching order.
                    if (!left2.equals(right2)) {
                        isEqual = false;
                    } else {
                        leftFiles = leftSnapshot.relativizeFiles(left, true, null);
                        rightFiles = rightSnapshot.relativizeFiles(right, true, null);
                        // Same counts can still fail here if any relative name differs, for
                        // example a/x.txt against a/y.txt.
                        isEqual = leftFiles.equals(rightFiles);
                    }
                }
            }
        }
        this.equal = isEqual;
        this.leftFiles = leftFiles;
        this.rightFiles = rightFiles;
    }

    public DirectoryComparison(Path left, Path right,
                               int maxDepth, LinkOption[] linkOptions, FileVisitOption[] fileVisitOptions, DirectoryOptions directoryOptions) throws IOException {
        this(left, right, maxDepth, linkOptions, fileVisitOptions);
    }

}
