/*
 * Static helpers for closing streams and deleting directory contents, plus two Charset constants
 * built when the class loads. closeQuietly and deleteRecursively both forward to dispatchStatic.
 * It picks a branch from the call code and wraps the work in a catch-all that rethrows any
 * Throwable unchanged through sneakyThrow, so checked IOExceptions escape without a throws clause.
 */
package app.ui;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Mostly A file of static methods that do stuff with streams
 *
 */
public final class IoUtils {

    public static final Charset charsetPrimary;

    public static final Charset charsetSecondary;

    // Charset names are kept encoded and decoded when the class loads
    static {
        // Each character is mapped through CharCodec to a code, lowered by shift plus its index,
        // raised by offset, and mapped back. Both shift and offset are CharsetKey.value() XORed
        // with fixed constants.
        int key = CharsetKey.value();
        short shift = (short) (key ^ 0x509e);
        int key1 = CharsetKey.value();
        short offset = (short) (key1 ^ 0x5d1e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.forChar(c);
            int code = codec.toCode(c);
            codes[length] = codec.fromCode(code - (shift + length) + offset);
            length++;
        }
        charsetPrimary = Charset.forName(new String(codes, 0, length));

        // The second name runs the arithmetic the other way: it adds shift2 plus the index and
        // subtracts offset2, with both keys taken from KeySource.
        int key2 = KeySource.value();
        short shift2 = (short) (key2 ^ 0x1958);
        int key3 = KeySource.value();
        short offset2 = (short) (key3 ^ 0x7ced);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int c = cursor2.next();
            CharCodec codec = CharCodec.forChar(c);
            int code = codec.toCode(c);
            codes2[length2] = codec.fromCode(shift2 + length2 + code - offset2);
            length2++;
        }
        // Charset.forName throws if a built name is unsupported, and that failure would abort
        // class initialisation.
        charsetSecondary = Charset.forName(new String(codes2, 0, length2));
    }

    public static Object dispatchStatic(int i, Object... parms) {
        try {
            switch (i % (0xbe4e639f ^ KeySource.value())) {
                case 3: {
                    Closeable closeable = (Closeable) parms[0];
                    if (closeable != null) {
                        try {
                            closeable.close();
                        } catch (RuntimeException rethrown) {
                            throw rethrown;
                        } catch (Exception ignored) {
                        }
                    }
                    break;
                }
                case 4: {
                    File file = (File) parms[0];
                    // listFiles returns null when the path is not a directory or cannot be read,
                    // and that case becomes an IOException naming the file.
                    File[] files = file.listFiles();
                    if (files == null) {
                        throw new IOException(HealthSystemsScreenKt.decode("", (short) (MessageKey.value() ^ 0x1997)) + file);
                    }

                    for (File file2 : files) {
                        // Subdirectories are emptied first because File.delete fails on a
                        // non-empty directory; the starting directory itself is left in place.
                        if (file2.isDirectory()) {
                            deleteRecursively(file2);
                        }
                        if (!file2.delete()) {
                            throw new IOException(BoundServiceConnection.decode("", (short) (KeySource.value() ^ 0x0DEE)) + file2);
                        }
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        dispatchStatic(220431, closeable);
    }

    public static void deleteRecursively(File file) {
        dispatchStatic(710272, file);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
