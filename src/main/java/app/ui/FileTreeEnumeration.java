/*
 * Enumerates absolute paths that are gathered eagerly when the object is built. The list holds the
 * start path itself, then the files under it, and it goes into subdirectories only when recursion
 * is requested. A start path that does not exist gives an empty enumeration, and the list-based
 * constructor enumerates the given list as it is.
 */
package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

public class FileTreeEnumeration implements Enumeration {

    public List<String> paths = new ArrayList<>();
    public Iterator<String> iterator;

    public FileTreeEnumeration(String path) {
        File file = new File(path);
        if (file.exists()) {
            collectPaths(file, false);
        }
        // The iterator is taken after collection so that it sees the whole list; adding to the
        // list afterwards makes iteration throw ConcurrentModificationException.
        this.iterator = paths.iterator();
    }

    public FileTreeEnumeration(String path, boolean recursive) {
        File file = new File(path);
        if (file.exists()) {
            collectPaths(file, recursive);
        }
        this.iterator = paths.iterator();
    }

    public FileTreeEnumeration(List<String> paths) {
        this.paths = paths;
        this.iterator = paths.iterator();
    }

    private void collectPaths(File file, boolean recursive) {
        // Each directory that is visited adds its own path before its children. Without recursion,
        // a child directory adds nothing at all, not even its own path.
        paths.add(file.getAbsolutePath());
        File[] files = file.listFiles();
        // listFiles returns null for a plain file or an unreadable directory, so a file given as
        // the start path yields just that one path.
        if (files == null) return;
        for (File child : files) {
            if (child.isDirectory()) {
                if (recursive) {
                    collectPaths(child, true);
                }
            } else {
                paths.add(child.getAbsolutePath());
            }
        }
    }

    @Override
    public boolean hasMoreElements() {
        return iterator.hasNext();
    }

    @Override
    public String nextElement() {
        // Throws NoSuchElementException once the paths run out.
        return iterator.next();
    }
}
