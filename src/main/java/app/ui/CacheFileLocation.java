/*
 * Supplies a cache file built from a stored parent path and child name. getCacheFile delegates to
 * getFile, which goes through dispatch. The one real case of dispatch creates a new File from the
 * two strings, and any unmatched code yields null.
 */
package app.ui;

import java.io.File;

public class CacheFileLocation implements CacheFileProvider {

    @Override
    public Object dispatch(int code, Object... args) {
        int codeIndex = code % (0xbe4e639f ^ DispatchKey.get());
        switch (codeIndex) {
            case 12176:
                return new File(parent, child);
            default:
                return null;
        }
    }

    /**
     * Both parts are fixed at construction, so every File built here points at the same path.
     */
    public final String parent;
    public final String child;

    public CacheFileLocation(String parent, String child) {
        this.parent = parent;
        this.child = child;
    }

    @Override
    public File getCacheFile() {
        return getFile();
    }

    public File getFile() {
        return (File) dispatch(159128);
    }

    public Object dispatchEntry(int code, Object... args) {
        return dispatch(code, args);
    }
}
