package app.ui;

import com.fendaria.sdkutils.reflect.BufferedRandomAccessFile;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The file LittleEndianReader reads from: its reads and seeks are served by a BufferedRandomAccessFile,
 * which keeps the bytes around the file pointer in memory.
 */
public class CachedRandomAccessFile implements Closeable {
    private final BufferedRandomAccessFile file;

    public CachedRandomAccessFile(File file) throws FileNotFoundException {
        this.file = new BufferedRandomAccessFile(file);
    }

    public CachedRandomAccessFile(File file, int bufferSize) throws FileNotFoundException {
        this.file = new BufferedRandomAccessFile(file, bufferSize);
    }

    public int read() throws IOException {
        return file.read();
    }

    public int read(byte[] b) throws IOException {
        return file.read(b);
    }

    public void seek(long pos) throws IOException {
        file.seek(pos);
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
