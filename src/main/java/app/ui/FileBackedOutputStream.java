/*
 * Collects written bytes in a MemoryBuffer and, once the inherited byte count passes the
 * threshold, moves them to a file and keeps writing there. getOutputStream hands out the current
 * sink held in out, which starts as the buffer; thresholdReached copies the buffer into a new file
 * stream and swaps it in. The target file is either the given path or, when a prefix is set, a
 * temp file created in directory at switch time. toInputStream and writeTo work only after close
 * has set the closed flag. dispatch and dispatchStatic repeat the same operations behind numeric
 * codes.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;
import java.util.function.Supplier;

public class FileBackedOutputStream extends ThresholdOutputStream {
    public final String prefix;
    public final String suffix;
    public final Path directory;

    /**
     * Holds buffered bytes until the switch; it is set to null afterwards, so toByteArray then
     * returns null.
     */
    public MemoryBuffer memory;
    public boolean closed;
    /**
     * Destination file; at the switch it is replaced by a freshly created temp file when prefix is
     * non-null.
     */
    public Path path;
    public OutputStream out;

    @Deprecated
    public FileBackedOutputStream(int threshold, int bufferSize, File outputFile) {
        // No prefix is passed, so the data spills to outputFile itself.
        this(threshold, outputFile, null, null, null, bufferSize);
    }

    @Deprecated
    public FileBackedOutputStream(int threshold, File outputFile) {
        this(threshold, outputFile, null, null, null, 1024);
    }

    @Deprecated
    public FileBackedOutputStream(int threshold, String prefix, String suffix, File directory) {
        // A null prefix fails here with NullPointerException; a non-null prefix makes
        // thresholdReached create a temp file in directory.
        this(threshold, (File) null, Objects.requireNonNull(prefix, requireNonNullMessage()), suffix, directory, 1024);
    }

    @Deprecated
    public FileBackedOutputStream(int threshold, int bufferSize, String prefix, String suffix, File directory) {
        this(threshold, (File) null,
                Objects.requireNonNull(prefix,
                        TwoKeyDecoder.decode("", (short) (PcgRandom.getSeedInt() ^ 0x1e40),
                                (short) (PcgRandom.getSeedInt() ^ 0x4209))),
                suffix, directory, bufferSize);
    }

    public FileBackedOutputStream(int threshold,
            File outputFile,
            String prefix,
            String suffix,
            File directory,
            int bufferSize) {
        super(threshold);
        this.path = toPath(outputFile, null);
        this.prefix = prefix;
        this.suffix = suffix;
        // A null directory falls back to the temp directory supplied by FileUtils2; the supplier
        // is called only in that case.
        this.directory = toPath(directory, FileUtils2::getTempDirectory);
        // Negative sizes throw IllegalArgumentException; zero is accepted.
        this.memory = new MemoryBuffer(requireNonNegative(bufferSize));
        this.out = this.memory;
    }

    public FileBackedOutputStream(int threshold,
            Path path,
            String prefix,
            String suffix,
            Path directory,
            int bufferSize) {
        super(threshold);
        this.path = toPath(path, null);
        this.prefix = prefix;
        this.suffix = suffix;
        this.directory = toPath(directory, FileUtils2::getTempDirectory);
        this.memory = new MemoryBuffer(requireNonNegative(bufferSize));
        this.out = this.memory;
    }

    public FileBackedOutputStream(int threshold,
            Path path,
            String prefix,
            String suffix,
            Path directory,
            int bufferSize,
            StreamConfig config) {
        this(threshold, path, prefix, suffix, directory, bufferSize);
    }

    public static Path toPath(File file, Supplier<Path> supplier) {
        // The supplier is consulted only when file is null, and a null supplier then yields null.
        return file != null ? file.toPath() : (supplier != null ? supplier.get() : null);
    }

    public static Path toPath(Path path, Supplier<Path> supplier) {
        return path != null ? path : (supplier != null ? supplier.get() : null);
    }

    public static int requireNonNegative(int i) {
        // Values of zero or more pass through unchanged; a negative value throws, with a message
        // assembled code point by code point using a key from KeySource.
        if (i < 0) {
            short key = (short) (KeySource.get() ^ 0x1407);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int n = 0;
            while (iterator.hasNext()) {
                int c = iterator.next();
                CharCodec codec = CharCodec.forChar(c);
                chars[n] = codec.encode(key + key + key + n + codec.decode(c));
                n++;
            }
            throw new IllegalArgumentException(new String(chars, 0, n));
        }
        return i;
    }

    private static String requireNonNullMessage() {
        short key = (short) (RandomSource.nextInt3() ^ 0x2feb);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int n = 0;
        while (iterator.hasNext()) {
            int c = iterator.next();
            CharCodec codec = CharCodec.forChar(c);
            chars[n] = codec.encode((n ^ key) + codec.decode(c));
            n++;
        }
        return new String(chars, 0, n);
    }

    public static FileBackedOutputStreamBuilder builder() {
        return new FileBackedOutputStreamBuilder();
    }

    // Routes a static operation code to the matching member.
    public static Object dispatchStatic(int op, Object... args) {
        // Codes are reduced by the same mixed divisor as in the instance dispatch; remainder 26
        // yields a new builder and 27 validates the single Integer argument.
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 26:
            return builder();
        case 27:
            return requireNonNegative((Integer) args[0]);
        default:
            return null;
        }
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        return out;
    }

    public byte[] toByteArray() throws IOException {
        return memory != null ? memory.toByteArray() : null;
    }

    public File getFile() throws IOException {
        return path != null ? path.toFile() : null;
    }

    public Path getPath() {
        return path;
    }

    @Override
    public void thresholdReached() throws IOException {
        // With a prefix set, the destination is a new temp file, overriding any path given at
        // construction.
        if (prefix != null) {
            path = Files.createTempFile(directory, prefix, suffix);
        }
        // Parent directories are created before opening, so a path into a missing folder can still
        // be written.
        FileUtils2.createParentDirectories(path, null, FileUtils2.EMPTY_OPTIONS);
        OutputStream stream = Files.newOutputStream(path);
        // If copying the buffered bytes fails, the new stream is closed and the error rethrown,
        // leaving out and memory untouched so later writes still go to the buffer.
        try {
            memory.writeTo(stream);
        } catch (IOException e) {
            stream.close();
            throw e;
        }
        // The swap happens only after the copy succeeds; dropping memory afterwards frees the
        // buffer and makes toByteArray return null.
        out = stream;
        memory = null;
    }

    @Override
    public void close() throws IOException {
        // closed is set only if the superclass close returns normally; if that throws,
        // toInputStream and writeTo keep refusing.
        super.close();
        closed = true;
    }

    public InputStream toInputStream() throws IOException {
        // Only a closed stream can be read back; before close this throws IOException.
        if (!closed) {
            throw new IOException(StringDecoder3.decode("", (short) (PcgRandom.getSeedInt() ^ 0x15b1)));
        }
        // The source is chosen from the byte count, not from whether memory is null.
        return isInMemory() ? memory.openInputStream() : Files.newInputStream(path);
    }

    public void writeTo(OutputStream out) throws IOException {
        if (!closed) {
            throw new IOException(PairSensorScreens.decode("", (short) (SeedHolder.seedKey() ^ 0x2f45)));
        }
        if (isInMemory()) {
            memory.writeTo(out);
        } else {
            Files.copy(path, out);
        }
    }

    // True while the written data has not passed the threshold.
    public boolean isInMemory() throws IOException {
        // Example: with threshold 1024, a byteCount of 1024 still counts as in memory and 1025
        // does not.
        return !(byteCount > threshold);
    }

    // Routes an operation code to the matching member.
    @Override
    public Object dispatch(int op, Object... args) throws IOException {
        // This remainder, not the original code, is what unmatched cases pass on to the superclass
        // dispatch.
        int key = op % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
        // Remainders 3, 7, 8, 9, 11, 12, 13 and 1136 repeat getOutputStream, thresholdReached,
        // toByteArray, getFile, isInMemory, toInputStream, writeTo and close.
        case 3:
            return this.out;
        case 7:
            if (this.prefix != null) {
                this.path = Files.createTempFile(this.directory, this.prefix, this.suffix);
            }
            FileUtils2.createParentDirectories(this.path, null, FileUtils2.EMPTY_OPTIONS);
            OutputStream stream = Files.newOutputStream(this.path);
            try {
                this.memory.writeTo(stream);
                // Here out and memory are reassigned inside the try, but only after the copy
                // returns, so a failed copy still leaves them unchanged.
                this.out = stream;
                this.memory = null;
                return null;
            } catch (IOException e) {
                stream.close();
                throw e;
            }
        case 8:
            if (this.memory != null) {
                return this.memory.toByteArray();
            }
            return null;
        case 9:
            if (this.path != null) {
                return this.path.toFile();
            }
            return null;
        case 11:
            return !(byteCount > threshold);
        case 12:
            if (this.closed) {
                if (isInMemory()) {
                    return this.memory.openInputStream();
                }
                return Files.newInputStream(this.path);
            }
            throw new IOException(
                    StringDecoder3.decode("", (short) (PcgRandom.getSeedInt() ^ 5553)));
        case 13:
            // args[0] is the destination stream; within this branch it shadows the out field.
            OutputStream out = (OutputStream) args[0];
            if (!this.closed) {
                throw new IOException(PairSensorScreens.decode("", (short) (SeedHolder.seedKey() ^ 12101)));
            } else if (isInMemory()) {
                this.memory.writeTo(out);
                return null;
            } else {
                Files.copy(this.path, out);
                return null;
            }
        case 1136:
            super.close();
            this.closed = true;
            return null;
        default:
            return super.dispatch(key, args);
        }
    }
}
