/*
 * Reads count bytes from a RandomAccessFile starting at a given position. It seeks to the
 * position, then hands a RandomAccessFileReader wrapper to EventHandler2.read. readBytes reaches
 * this code through dispatch, and any other selected branch returns null.
 */
package app.ui;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Utility class for reading bytes from a random-access file.
 */
public class RandomAccessReader {

    public static byte[] readBytes(RandomAccessFile f, long offset, int length) throws IOException {
        // offset and length are autoboxed to Long and Integer, matching the casts in the branch; a
        // different boxed type would throw ClassCastException.
        return (byte[]) dispatch(36740, f, offset, length);
    }

    public static Object dispatch(int code, Object... args) throws IOException {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2: {
                RandomAccessFile file = (RandomAccessFile) args[0];
                long position = (Long) args[1];
                int count = (Integer) args[2];
                // The seek moves the file pointer of this RandomAccessFile, so interleaved reads
                // on the same file object would disturb each other.
                file.seek(position);
                return EventHandler2.read(new RandomAccessFileReader(file), count);
            }
            default:
                return null;
        }
    }
}
