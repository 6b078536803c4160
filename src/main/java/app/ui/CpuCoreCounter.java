/*
 * Counts processors in one of two ways chosen by dispatch. One branch asks the runtime for its
 * available processors. The other lists a decoded directory path, filters the entries with a
 * decoded regular expression and counts the matches. coreCount and processorCount each pass a
 * fixed id, and that id modulo 0xbe4e639f XOR the current seed selects the branch; any other
 * remainder yields null. The static block decodes three text constants once, at class load, each
 * from a seed and a fixed mask.
 */
package app.ui;

import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.util.regex.Pattern;

public final class CpuCoreCounter {
    public static final String DECODED_TEXT;
    public static final String SEEDED_TEXT;
    public static final String FIELD_SEEDED_TEXT;

    static {
        int textSeed = TextSeedProvider.nextSeed();
        // The key is the text seed XOR a fixed mask, narrowed to a short.
        DECODED_TEXT = PhotoPickerScreen.decodeString("", (short) (0x1b33 ^ textSeed));

        // Each code point is shifted by three times the key plus its index
        short seededKey = (short) (SeedProviderB.nextSeed() ^ 0x4afc);
        // One slot per UTF-16 unit of the source is enough, because the loop writes one value per
        // code point and each code point takes at least one unit.
        int[] seededChars = new int["".length()];
        CodePointIterator seededIterator = new CodePointIterator("");
        int seededLength = 0;
        while (seededIterator.hasNext()) {
            int codePoint = seededIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // For example, with a key of 2 the code point at index 2 has 2+2+2+2 = 8 added to its
            // codec value before it is converted back.
            seededChars[seededLength] = codec.fromValue(seededKey + seededKey + seededKey + seededLength + codec.toValue(codePoint));
            seededLength++;
        }
        // Only the first seededLength slots were written, so the string is built from that prefix
        // alone.
        SEEDED_TEXT = new String(seededChars, 0, seededLength);

        // Each code point is shifted by the key plus its index
        short fieldKey = (short) (FieldSeedProvider.nextSeed() ^ 0x27b4);
        int[] fieldChars = new int["".length()];
        CodePointIterator fieldIterator = new CodePointIterator("");
        int fieldLength = 0;
        while (fieldIterator.hasNext()) {
            int codePoint = fieldIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // For example, with a key of 5 the code point at index 0 gets 5 added and the one at
            // index 3 gets 8.
            fieldChars[fieldLength] = codec.fromValue(fieldKey + fieldLength + codec.toValue(codePoint));
            fieldLength++;
        }
        FIELD_SEEDED_TEXT = new String(fieldChars, 0, fieldLength);
    }

    public static int coreCount() {
        return (Integer) dispatch(759255, new Object[0]);
    }

    public static Object dispatch(int dispatchIndex, Object... args) {
        Integer count;
        switch (dispatchIndex % (0xbe4e639f ^ SeedProviderB.nextSeed())) {
            case 3:
                // The runtime reports at least 1 here, so this branch never yields zero.
                count = Runtime.getRuntime().availableProcessors();
                break;
            case 4: {
                int tagSeed = TextSeedProvider.nextSeed();
                short tagKey = (short) (tagSeed ^ 0x374f);
                int[] tagChars = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each value is lowered by its index XOR the key. With a key of 6, index 1
                    // subtracts 7 and index 2 subtracts 4.
                    tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagLength ^ tagKey));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                // Disk reads are allowed on this thread for the listing below. The returned
                // previous policy is put back on both the normal and the throwing exit.
                StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                int pathSeed = TextSeedProvider.nextSeed();
                int pathSeed2 = TextSeedProvider.nextSeed();
                String path = KeyedTextDecoder.decode("", (short) (pathSeed ^ 0x4223), (short) (pathSeed2 ^ 0x669b));
                File dir = null;
                // Records whether creating the File, compiling the pattern or listing the
                // directory threw. Every Throwable is caught there, so a bad path or regex leads
                // to a count of 1 and not to an exception.
                boolean failed = false;
                try {
                    dir = new File(path);
                } catch (Throwable th) {
                    failed = true;
                }
                File[] listFiles = null;
                if (!failed) {
                    int regexSeed = MessageSeedProvider.nextSeed();
                    String regex = PatternTextDecoder.decode("", (short) (regexSeed ^ 0x4dba));
                    try {
                        Pattern pattern = Pattern.compile(regex);
                        // listFiles returns null when the path is not a readable directory, and
                        // the max below treats that as zero entries.
                        listFiles = dir.listFiles(new FilePatternFilter(pattern));
                    } catch (Throwable th) {
                        failed = true;
                    }
                }
                if (failed) {
                    boolean loggable;
                    try {
                        // Only this check can throw out of the block, so the old policy is
                        // restored first to keep the thread from holding the loosened policy.
                        loggable = Log.isLoggable(tag, Log.ERROR);
                    } catch (Throwable th) {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                        throw th;
                    }
                    if (loggable) {
                        int logSeed = TextSeedProvider.nextSeed();
                        int logSeed2 = TextSeedProvider.nextSeed();
                        LogTextDecoder.decode("", (short) (logSeed ^ 0x5ba4), (short) (logSeed2 ^ 0x5f11));
                    }
                }
                StrictMode.setThreadPolicy(allowThreadDiskReads);
                // Without a file list nothing is counted, so at least 1 is returned
                count = Math.max(1, listFiles != null ? listFiles.length : 0);
                break;
            }
            default:
                return null;
        }
        return count;
    }

    public static int processorCount() {
        return (Integer) dispatch(502090, new Object[0]);
    }
}
