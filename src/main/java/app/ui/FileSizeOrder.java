/*
 * Compares files by size, counting directories as zero unless the comparator was built to sum
 * their contents. Four shared comparators cover ascending and descending order, with and without
 * summing, and each descending one wraps an ascending one in ReverseFileComparator. compare casts
 * its arguments and calls compareFiles, sort defers to the superclass, and dispatch routes a
 * selector's remainder to the same operations.
 */
package app.ui;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;

public class FileSizeOrder extends FileSorter implements Serializable {

    public static final long SERIAL_VERSION_ID = -1201561106411416190L;
    /**
     * Ascending by size with every directory counted as 0; the sum variants below use
     * FileSizeUtils.directorySize instead.
     */
    public static final Comparator<File> SIZE_ORDER = new FileSizeOrder();
    public static final Comparator<File> REVERSE_SIZE_ORDER = new ReverseFileComparator(SIZE_ORDER);
    public static final Comparator<File> SUM_DIRECTORIES_SIZE_ORDER = new FileSizeOrder(true);
    public static final Comparator<File> REVERSE_SUM_DIRECTORIES_SIZE_ORDER = new ReverseFileComparator(SUM_DIRECTORIES_SIZE_ORDER);

    /**
     * When true, an existing directory's size comes from FileSizeUtils.directorySize; when false,
     * every directory counts as 0.
     */
    public final boolean sumDirectories;

    public FileSizeOrder() {
        this.sumDirectories = false;
    }

    public FileSizeOrder(final boolean sumDirectories) {
        this.sumDirectories = sumDirectories;
    }

    public int compareFiles(final File file1, final File file2) {
        // A directory that does not exist also counts as 0 even when summing, while a plain file
        // uses its length.
        final long size1 = (file1.isDirectory() ?
                (sumDirectories ? (file1.exists() ? FileSizeUtils.directorySize(file1) : 0) : 0) :
                file1.length());
        final long size2 = (file2.isDirectory() ?
                (sumDirectories ? (file2.exists() ? FileSizeUtils.directorySize(file2) : 0) : 0) :
                file2.length());
        final long difference = size1 - size2;
        // Reduces the difference to -1, 0 or 1; a 100-byte file against a directory with
        // sumDirectories false compares 100 with 0 and gives 1, and equal sizes give 0.
        return (difference < 0) ? -1 : ((difference > 0) ? 1 : 0);
    }

    @Override
    public String toString() {
        // Appends the superclass text, a decoded separator and the sumDirectories flag, then the
        // suffix built below.
        StringBuilder builder = new StringBuilder().append(super.toString())
                .append(StringDecoder.decode("", (short) (StringKeySource.nextKey() ^ 10978)))
                .append(sumDirectories);
        // offset and shift come from CharKeySource and are added to every decoded code point of
        // the suffix.
        short offset = (short) (CharKeySource.nextKey() ^ -8700);
        short shift = (short) (CharKeySource.nextKey() ^ -31936);
        // Decodes the encoded suffix code point by code point.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is decoded by its own codec, moved by offset, shift and its index,
            // then re-encoded, so the same character changes with its position.
            codePoints[count] = codec.encode(offset + count + codec.decode(codePoint) + shift);
            count++;
        }
        // count bounds the output, so only the filled slots of codePoints become part of the
        // string.
        return builder.append(new String(codePoints, 0, count)).toString();
    }

    @Override
    public File[] sort(File[] files) {
        return super.sort(files);
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Any argument that is not a File fails the cast with ClassCastException.
        return compareFiles((File)o1, (File)o2);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // Selectors are reduced by a divisor that is derived at runtime.
        int reduced = selector % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 2:
                return super.sort((File[]) args[0]);
            case 3:
            case 1174:
                // Both remainders run the same size comparison, so the arguments must be two
                // Files.
                return compareFiles((File) args[0], (File) args[1]);
            case 9584:
                return toString();
            default:
                // The superclass receives the reduced value, not the original selector.
                return super.dispatch(reduced, args);
        }
    }
}
