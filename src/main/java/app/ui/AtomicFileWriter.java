/*
 * Writes characters straight to a target file through an OutputStreamWriter, while holding a
 * marker file in a temp directory. The marker is named from the target's name plus a decoded
 * suffix. The main constructor resolves the target, creates the parent and temp directories,
 * creates the marker, and then opens the target. The other constructors fill in defaults and chain
 * to it. Every write and flush goes to the delegate, and close closes it and then removes the
 * marker.
 */
package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.Objects;

public class AtomicFileWriter extends Writer {
    /**
     * Computed once at class load from one MaskSource value and two SaltSource values, read in
     * that order.
     */
    public static final String TEMP_SUFFIX;
    /**
     * Path of the marker file in the temp directory, not of the target; close deletes this path.
     */
    public final File file;
    /**
     * Writer on the target file itself, created with the requested append mode and charset.
     */
    public final Writer delegate;

    static {
        int mask = MaskSource.get();
        int first = mask ^ 0xe98e0d07;
        int second = 0x635226ef ^ 0x63521be0;
        int salt = SaltSource.get();
        int salt2 = SaltSource.get();
        TEMP_SUFFIX = EventScreens2.decodeString("", (short) (first ^ salt), (short) (second ^ salt2));
    }
    
    /**
     * Any failure, checked or not, leaves through sneakyThrow unchanged, so an IOException escapes
     * although none is declared. A null file fails with NullPointerException before anything is
     * created.
     */
    @Deprecated
    public AtomicFileWriter(File file, Charset charset, boolean append, String tmpDir) {
        try {
            Objects.requireNonNull(file, StringDecoder2.decodeString("", (short) (SaltSource.get() ^ 0x5adf)));
            // Made absolute so that a bare name has a parent: for example, new
            // File("out.txt").getParentFile() is null, while the absolute form's parent is the
            // working directory.
            file = file.getAbsoluteFile();
            if (file.getParentFile() != null) FileHelper.mkdirs(file.getParentFile());
            // A directory target is rejected only after its parents were made, with a decoded
            // IOException message.
            if (file.isDirectory()) {
                // decode the message for a directory target
                short base = (short) (SaltSource.get() ^ 0x3a89);
                short step = (short) (SaltSource.get() ^ 0x6a22);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(cp);
                    int val = codec.mask(cp);
                    short tableEntry = KeyTable.VALUES[index % KeyTable.VALUES.length];
                    // The key mixes twice the base with index times step, XORed with a KeyTable
                    // entry picked by index modulo the table length, so entries repeat once index
                    // reaches that length.
                    int offset = (base + base + index * step) ^ tableEntry;
                    chars[index] = codec.toChar(offset + val);
                    index++;
                }
                throw new IOException(new String(chars, 0, index));
            }
            // A null tmpDir falls back to FileHelper.defaultTempDir().
            if (tmpDir == null) tmpDir = FileHelper.defaultTempDir();
            File tmpRootDir = new File(tmpDir);
            FileHelper.mkdirs(tmpRootDir);
            // The mkdirs outcome is checked here: a missing or unwritable temp directory fails
            // with a message ending in its absolute path.
            if (!tmpRootDir.exists()) {
                int seed = SeedSource.get();
                int seed2 = SeedSource.get();
                throw new IOException(TypographyComposables.decodeString("", (short) (seed ^ 0x27a2), (short) (seed2 ^ 0x1af1)) + tmpRootDir.getAbsolutePath());
            }
            if (!tmpRootDir.canWrite()) {
                // decode the message for a read-only temp directory
                StringBuilder builder = new StringBuilder();
                short base = (short) (SaltSource.get() ^ 0x2f81);
                short step = (short) (SaltSource.get() ^ 0x76d9);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(cp);
                    int val = codec.mask(cp);
                    short tableEntry = KeyTable.VALUES[index % KeyTable.VALUES.length];
                    int offset = index * step + base;
                    // Unlike the directory message above, the key is subtracted from the code
                    // point value, not added.
                    chars[index] = codec.toChar(val - (offset ^ tableEntry));
                    index++;
                }
                throw new IOException(builder.append(new String(chars, 0, index)).append(tmpRootDir.getAbsolutePath()).toString());
            }
            // Only the target's simple name is used, so targets with the same name in different
            // folders map to one marker path in a given temp directory.
            this.file = new File(tmpRootDir, new StringBuilder().append(file.getName()).append(TextDecoder.decodeString("", (short) (SeedSource.get() ^ 0x211c))).toString());
            
            // The class lock serializes marker creation among threads in this JVM. createNewFile
            // returns false when the file already exists, so a second writer for the same name
            // fails with an IOException naming the marker path.
            synchronized (AtomicFileWriter.class) {
                if (!this.file.createNewFile()) {
                    StringBuilder builder = new StringBuilder();
                    short prefixKey = (short) (MaskSource.get() ^ 0x1a7d);
                    int mask = MaskSource.get();
                    builder.append(OverviewScreenKt.decodeString("", prefixKey, (short) (mask ^ 0x6602))).append(this.file.getAbsolutePath());
                    // decode the message suffix
                    short suffixKey = (short) (MaskSource.get() ^ 0x2ab5);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextCodePoint();
                        FieldCodec codec = FieldCodec.forCodePoint(cp);
                        int val = codec.mask(cp);
                        // Each character subtracts the key plus its position, so index 3 subtracts
                        // suffixKey + 3.
                        chars[index] = codec.toChar(val - (suffixKey + index));
                        index++;
                    }
                    throw new IOException(builder.append(new String(chars, 0, index)).toString());
                }
                // Registers the marker for removal at JVM exit in case close is never called.
                this.file.deleteOnExit();
            }

            // Read before FileOutputStream can create the target, so the cleanup below deletes
            // only a target this call created.
            boolean exists = file.exists();
            try {
                this.delegate = new OutputStreamWriter(new FileOutputStream(file.getAbsolutePath(), append), CharsetHelper.nonNull(charset));
            } catch (IOException | RuntimeException e) {
                // On failure the marker is removed, and so is the target if it did not exist
                // before; the original exception is then rethrown.
                FileHelper.tryDelete(this.file);
                if (!exists) {
                    FileHelper.tryDelete(file);
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * These overloads default append to false, tmpDir to null (the default temp directory) and
     * charset to Charset.defaultCharset().
     */
    @Deprecated
    public AtomicFileWriter(String fileName) {
        this(fileName, false, null);
    }
    
    @Deprecated
    public AtomicFileWriter(String fileName, boolean append) {
        this(fileName, append, null);
    }
    
    @Deprecated
    public AtomicFileWriter(String fileName, boolean append, String tmpDir) {
        this(new File(fileName), append, tmpDir);
    }
    
    @Deprecated
    public AtomicFileWriter(File file) {
        this(file, false, null);
    }
    
    @Deprecated
    public AtomicFileWriter(File file, boolean append) {
        this(file, append, null);
    }
    
    @Deprecated
    public AtomicFileWriter(File file, boolean append, String tmpDir) {
        this(file, Charset.defaultCharset(), append, tmpDir);
    }
    
    @Deprecated
    public AtomicFileWriter(File file, String charset) {
        this(file, charset, false, null);
    }
    
    /**
     * The charset name is resolved through CharsetHelper.forName before chaining.
     */
    @Deprecated
    public AtomicFileWriter(File file, String charset, boolean append, String tmpDir) {
        this(file, CharsetHelper.forName(charset), append, tmpDir);
    }
    
    @Deprecated
    public AtomicFileWriter(File file, Charset charset) {
        this(file, charset, false, null);
    }
    
    /**
     * Each call returns a new FileBuilder.
     */
    public static FileBuilder create() {
        return new FileBuilder();
    }
    
    /**
     * The marker is deleted in finally, so it goes even when closing the delegate throws; that
     * exception still propagates afterwards.
     */
    @Override
    public void close() throws IOException {
        try {
            delegate.close();
        } finally {
            FileHelper.delete(file);
        }
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    /**
     * Each write overload forwards as is; encoding uses the charset fixed at construction.
     */
    @Override
    public void write(int c) throws IOException {
        delegate.write(c);
    }

    @Override
    public void write(String str) throws IOException {
        delegate.write(str);
    }

    @Override
    public void write(String str, int off, int len) throws IOException {
        delegate.write(str, off, len);
    }

    @Override
    public void write(char[] chars) throws IOException {
        delegate.write(chars);
    }

    @Override
    public void write(char[] chars, int off, int len) throws IOException {
        delegate.write(chars, off, len);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast lets the
        // original throwable be thrown as is; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
