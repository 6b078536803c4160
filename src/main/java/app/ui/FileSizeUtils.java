package app.ui;

import java.io.File;

/**
 * Size helpers of the bundled file-utility copy.
 */
public final class FileSizeUtils {
    private FileSizeUtils() {
    }

    /** Total length of the files in the directory and its subdirectories. */
    public static long directorySize(File directory) {
        long size = 0;
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? directorySize(file) : file.length();
            }
        }
        return size;
    }
}
