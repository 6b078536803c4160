/*
 * Wraps a non-null value as a source of file data and exposes it as bytes, streams, readers,
 * writers, a size or decoded text. Every file accessor goes through getPath, which here always
 * throws UnsupportedOperationException, so they work only in a subclass that overrides getPath;
 * getFile likewise throws unless overridden. IOException from the Files calls is rethrown
 * unchanged but undeclared, so callers get it without a throws clause.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Objects;

public abstract class ResourceHandle<T, B extends ResourceHandle<T, B>> extends BaseRequestBuilder<T, B> {
    public final T value;

    public ResourceHandle(T value) {
        short key = (short) (SeedProvider5.nextInt() ^ 0x1947);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        // Decodes the message used for the null check
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            chars[count] = codec.fromValue(codec.toValue(codePoint) - (key ^ count));
            count++;
        }
        // A null value fails here with NullPointerException before the field is set.
        Objects.requireNonNull(value, new String(chars, 0, count));
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }

    public byte[] getByteArray() {
        try {
            // Loads the whole file into memory; the ranged overload reuses this and then copies a
            // slice.
            return Files.readAllBytes(getPath());
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public byte[] getByteArray(long offset, int length) {
        byte[] arr = getByteArray();
        // Math.toIntExact throws ArithmeticException for offsets beyond int range rather than
        // truncating them.
        int start = Math.toIntExact(offset);
        int end = start + length;

        // end < 0 catches int overflow of start + length. With a 10-byte file, offset 4 and length
        // 3 copy bytes 4 to 6, while offset 8 and length 3 give end 11 and are rejected.
        if (start < 0 || length < 0 || end < 0 || end > arr.length) {
            String offsetLabel = OffsetLabelDecoder.decode("", (short) (RangeSeed.nextInt() ^ 0x7c40), (short) (RangeSeed.nextInt() ^ 0x5f1e));
            String lengthLabel = LengthLabelDecoder.decode("", (short) (LengthSeed.nextInt() ^ 0x4e6e));
            String sizeLabel = SizeLabelDecoder.decode("", (short) (MessageSeed.nextInt() ^ 0x6d98), (short) (MessageSeed.nextInt() ^ 0x208d));
            throw new IllegalArgumentException(offsetLabel + start + lengthLabel + length +
                    sizeLabel + arr.length + LabelSuffixDecoder.decode("", (short) (SeedSource.nextInt() ^ 0xf1bd)));
        }
        return Arrays.copyOfRange(arr, start, end);
    }

    public File getFile() {
        String msg = FormatDecoder.decode("", (short) (MessageSeed.nextInt() ^ 0xd54));
        // String.format fills the decoded pattern with this class's name, the value's class name
        // and the value.
        throw new UnsupportedOperationException(String.format(msg, getClass().getSimpleName(), value.getClass().getSimpleName(), value));
    }

    public InputStream getInputStream(OpenOption... options) {
        try {
            // With no options, Files opens the path for reading.
            return Files.newInputStream(getPath(), options);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public OutputStream getOutputStream(OpenOption... options) {
        // With no options, Files creates the file or truncates an existing one and opens it for
        // writing.
        try {
            return Files.newOutputStream(getPath(), options);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public Path getPath() {
        short base = (short) (SeedProvider5.nextInt() ^ 0x241d);
        short step = (short) (SeedProvider5.nextInt() ^ 0x46a1);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        // Decodes the format pattern of the message
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int mask = KeyTable.keys[count % KeyTable.keys.length] ^ (base + base + count * step);
            chars[count] = codec.fromValue(mask + codec.toValue(codePoint));
            count++;
        }
        String msg = new String(chars, 0, count);
        // Throws on every call, so each path-based accessor in this class fails until a subclass
        // supplies a Path.
        throw new UnsupportedOperationException(String.format(msg, getClass().getSimpleName(), value.getClass().getSimpleName(), value));
    }

    public Reader getReader(Charset charset) {
        try {
            return Files.newBufferedReader(getPath(), charset);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public Writer getWriter(Charset charset, OpenOption... options) {
        try {
            return Files.newBufferedWriter(getPath(), charset, options);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public long size() {
        try {
            return Files.size(getPath());
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + StringDecoderB.decryptRegion("", (short) (SeedProvider5.nextInt() ^ 0x37b), (short) (SeedProvider5.nextInt() ^ 0x6eab)) + value + StringDecoder6.decryptString("", (short) (SeedSource.nextInt() ^ 0xb251));
    }

    public CharSequence decode(Charset charset) {
        // Decodes the whole file at once; malformed bytes become replacement characters, as the
        // String constructor does.
        return new String(getByteArray(), charset);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast is erased, so the checked exception escapes unchanged; the RuntimeException
        // return type only lets callers write throw rethrow(e) as a statement that ends the
        // branch.
        throw (E) thrown;
    }
}
