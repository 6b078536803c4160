/*
 * Comparator for File objects, with a shared FORWARD instance and a REVERSE instance that wraps
 * FORWARD in ReverseFileComparator. Its cases compare with File.compareTo, and hand sort and
 * toString to FileSorter. All calls pass through route's code lookup, which falls back to the
 * superclass dispatch.
 */
package app.ui;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;

public class PathFileComparator extends FileSorter implements Serializable {
    /**
     * FORWARD must be initialised before REVERSE, which wraps it; reordering these fields would
     * give REVERSE a null delegate.
     */
    public static final Comparator<File> FORWARD = new PathFileComparator();
    public static final long VERSION_ID = 3260141861365313518L;
    public static final Comparator<File> REVERSE = new ReverseFileComparator(PathFileComparator.FORWARD);

    private Object route(int i, Object... objArr) {
        int i1 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i1) {
            case 2:
                return super.sort((File[]) objArr[0]);
            case 1174:
                // File.compareTo compares abstract pathnames, and whether case matters depends on
                // the platform.
                return ((File) objArr[0]).compareTo((File) objArr[1]);
            case 9584:
                return super.toString();
            default:
                return super.dispatch(i1, objArr);
        }
    }

    @Override
    public int compare(Object file1, Object file2) {
        return (Integer) route(1091068, file1, file2);
    }

    @Override
    public String toString() {
        return (String) route(230012);
    }

    @Override
    public File[] sort(File[] files) {
        return (File[]) route(881714, new Object[]{files});
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
