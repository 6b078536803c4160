package app.ui;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;

/**
 * This class provides various java.io.File comparators.
 */
public class FileNameComparator2 extends FileSorter implements Serializable {

    public static final long SERIAL_VERSION_ID = 8397947749814525798L;

    /**
     * Default forward case-sensitive comparator
     */
    public static final Comparator<File> DEFAULT_ORDER =  new FileNameComparator2();

    /**
     * Default reverse case-sensitive comparator
     */
    public static final Comparator<File> REVERSED_DEFAULT_ORDER = new ReverseFileComparator(DEFAULT_ORDER);

    /**
     * Default forward case-insensitive comparator
     */
    public static final Comparator<File> INSENSITIVE_ORDER = new FileNameComparator2(FileSystemCase.INSENSITIVE);

    /**
     * Default reverse case-insensitive comparator
     */
    public static final Comparator<File> REVERSED_INSENSITIVE_ORDER = new ReverseFileComparator(INSENSITIVE_ORDER);

    /**
     * System forward case-sensitive/insensitive comparator
     */
    public static final Comparator<File> SYSTEM_ORDER = new FileNameComparator2(FileSystemCase.SYSTEM);

    /**
     * System reverse case-sensitive/insensitive comparator
     */
    public static final Comparator<File> systemOrderReversed = new ReverseFileComparator(SYSTEM_ORDER);

    /** Whether the comparison is case sensitive. */
    public final FileSystemCase sensitivity;

    /**
     * Construct a case sensitive file name comparator instance.
     */
    public FileNameComparator2() {
        this.sensitivity = FileSystemCase.SENSITIVE;
    }

    /**
     * Construct a file name comparator instance with the specified case-sensitivity.
     *
     * @param sensitivity  how to handle case sensitivity
     */
    public FileNameComparator2(final FileSystemCase sensitivity) {
        this.sensitivity = FileSystemCase.value(sensitivity, FileSystemCase.SENSITIVE);
    }

    /**
     * Compare the names of two files with the specified case sensitivity.
     *
     * @param file1 The first file to compare
     * @param file2 The second file to compare
     * @return a negative value if the first file's name
     * is lexicographically less than the second file's
     * name, a positive value if it's greater than the
     * second, and zero if they are equal
     */
    @Override
    public int compare(final File file1, final File file2) {
        return sensitivity.checkCompareTo(file1.getName(), file2.getName());
    }

    /**
     * String representation of this file comparator.
     *
     * @return String representation of this file comparator
     */
    @Override
    public String toString() {
        String text = super.toString();
        int key = KeyHolder.key();
        // label and suffix are decoded at runtime from key-derived values
        String label = TextDecoder.decode("", (short) ((key | 0x1076) & (~key | ~4214)));
        String sensitivityText = String.valueOf(sensitivity);
        short suffixKey = (short) (SeedHolder.seedKey() ^ 0x38e);
        int seed = SeedHolder.seedKey();
        return text + label + sensitivityText + KeyedTextDecoder.decode("", suffixKey, (short) ((seed | 0xd75) & (~seed | ~3445)));
    }

    /**
     * Sort an array of files
     * @param files array of files to be sorted
     * @return a new instance of the sorted array of files
     */
    @Override
    public File[] sort(File[] files) {
        return super.sort(files);
    }

}
