package app.ui;

import java.io.File;
import java.io.Serializable;
import java.nio.file.FileVisitResult;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.time.Instant;
import java.util.Date;

/**
 * Filters files based on the last modification time being newer or older
 * than (or equal to) a certain age.
 *
 */
public class FileAgeFilter extends FileFilterBase implements Serializable {

    /**
     * The Serial Version UID.
     */
    public static final long serialVersionUID = -2132740084016138541L;

	public static FileVisitResult visitPath(FileAgeFilter fileAgeFilter, Path path) {
		return fileAgeFilter.acceptPath(path);
	}

    /** Whether older files (at or before the cutoff) are accepted, else newer ones. */
    public final boolean newer;
    private FileVisitResult acceptPath(Path path) {
        return toFileVisitResult(newer != PathHelper.isNewer(path, cutoff, new LinkOption[0]));
	}

	/** The cutoff time. */
    public final Instant cutoff;

    /**
     * Constructs a new age file filter for files.
     *
     * @param instant The cutoff time in milliseconds.
     */
    public FileAgeFilter(final long instant) {
        this(Instant.ofEpochMilli(instant), true);
    }

    /**
     * Constructs a new age file filter for files on any one side
     * (older or newer) of a certain cutoff.
     *
     * @param instant The cutoff time in milliseconds.
     * @param acceptOlder if true, older files (at or before the cutoff)
     * are accepted, else newer ones (after the cutoff).
     */
    public FileAgeFilter(final long instant, final boolean acceptOlder) {
        this(Instant.ofEpochMilli(instant), acceptOlder);
    }

    /**
     * Constructs a new age file filter for files older than (at or before)
     * a certain cutoff date.
     *
     * @param cutoffDate The reference File, used to get the cutoff date.
     */
    public FileAgeFilter(final File cutoffDate) {
        this(cutoffDate, true);
    }

    /**
     * Constructs a new age file filter for files on any one side
     * (older or newer) of a certain reference date.
     *
     * @param cutoffReference The reference File, used to get the cutoff date.
     * @param acceptOlder if true, older files (at or before the cutoff)
     * are accepted, else newer ones (after the cutoff).
     */
    public FileAgeFilter(final File cutoffReference, final boolean acceptOlder) {
        this(FileUtils.toInstant(cutoffReference), acceptOlder);
    }

    /**
     * Constructs a new age file filter for files older than (at or before)
     * a certain cutoff date.
     *
     * @param cutoffInstant The cutoff date as an {@link Instant}.
     */
    public FileAgeFilter(final Instant cutoffInstant) {
        this(cutoffInstant, true);
    }

    /**
     * Constructs a new age file filter for files on any one side
     * (older or newer) of a certain reference date
     *
     * @param cutoffInstant The cutoff date as an {@link Instant}.
     * @param acceptOlder if true, older files (at or before the cutoff)
     * are accepted, else newer ones (after the cutoff).
     */
    public FileAgeFilter(final Instant cutoffInstant, final boolean acceptOlder) {
        newer = acceptOlder;
        cutoff = cutoffInstant;
    }

    /**
     * Constructs a new age file filter for files older than (at or before)
     * a certain cutoff date.
     *
     * @param cutoffDate The cutoff date as a {@link Date}.
     */
    public FileAgeFilter(final Date cutoffDate) {
        this(cutoffDate, true);
    }

    /**
     * Constructs a new age file filter for files on any one side
     * (older or newer) of a certain reference date
     *
     * @param cutoffDate The cutoff date as a {@link Date}.
     * @param acceptOlder if true, older files (at or before the cutoff)
     * are accepted, else newer ones (after the cutoff).
     */
    public FileAgeFilter(final Date cutoffDate, final boolean acceptOlder) {
        this(cutoffDate.toInstant(), acceptOlder);
    }

    @Override
    public boolean accept(final File file) {
        return newer != FileUtils.isFileNewer(file, cutoff);
    }

    @Override
    public FileVisitResult accept(Path file, BasicFileAttributes attributes) {
    	return get(new FilePathLoader(this, file));
    }

    @Override
    public String toString() {
        String condition;
        if (newer) {
	        int seed = SeedProviderB.nextSeed();
	        int seed2 = SeedProviderB.nextSeed();
	        condition = StatusBannerUi.decode("", (short) ((seed | 6687) & (~seed | ~6687)), (short) ((seed2 & ~29547) | (~seed2 & 29547)));
        } else {
	        short first = (short) (SeedSource.nextSeed() ^ 0xffffd72e);
	        short second = (short) (SeedSource.nextSeed() ^ 0xffffe468);
        	int[] codePoints = new int["".length()];
        	StringCursor cursor = new StringCursor("");
        	int i = 0;

        	while (cursor.hasNext()) {
        	    int codePoint = cursor.next();
        	    CodeUnit unit = CodeUnit.lookup(codePoint);
        	    codePoints[i] = unit.mapCodePoint(unit.shiftOf(codePoint) - (first + i) + second);
        	    i++;
        	}

            condition = new String(codePoints, 0, i);
        }

        return super.toString() + ScreensKt.decode("|", (short) (SeedProviderB.nextSeed() ^ 0x9aa), (short) (SeedProviderB.nextSeed() ^ 0x7a3d)) + condition + cutoff + BoundServiceConnection.decode("3", (short) (HashConstants.getHash() ^ 0x13b9));
    }

}
