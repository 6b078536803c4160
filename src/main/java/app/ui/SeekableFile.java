/*
 * Adapts a RandomAccessFile to Seekable. Each method delegates directly, so read returns the byte
 * count or -1 at end of file. After close, further calls throw IOException.
 */
package app.ui;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class SeekableFile implements Seekable {
    public final RandomAccessFile raf;

    /**
     * The mode goes to RandomAccessFile, for example "r" or "rw". Other values throw
     * IllegalArgumentException.
     */
    public SeekableFile(File file, String mode) throws FileNotFoundException {
        this.raf = new RandomAccessFile(file, mode);
    }

    @Override
    public void seek(long pos) throws IOException {
        raf.seek(pos);
    }

    @Override
    public long position() throws IOException {
        return raf.getFilePointer();
    }

    @Override
    public void close() throws IOException {
        raf.close();
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return raf.read(buffer);
    }

}
