/*
 * Owns a file system opened for a URI, together with an atomic counter that starts at one. The
 * constructor opens the file system through the supplied opener. It turns an IOException into an
 * UncheckedIOException whose message is a built prefix followed by the URI. The private close path
 * goes through route, closes the file system and wraps a failure the same way. Other classes reach
 * the file system through the static accessor.
 */
package app.ui;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.file.FileSystem;
import java.util.concurrent.atomic.AtomicInteger;

public class ZipFileHandle {
    public final URI uri;
    public final AtomicInteger atomicInt2;
    public final FileSystem fileSystem;

    public ZipFileHandle(URI uri, FileSystemOpener opener) {
        this.uri = uri;
        this.atomicInt2 = new AtomicInteger(1);

        try {
            // Because the field is final, the constructor either assigns it or throws, so a handle
            // never exists without an open file system.
            this.fileSystem = opener.newFileSystem(uri);
        } catch (IOException e) {
            StringBuilder builder = new StringBuilder();
            // Decodes the message prefix.
            int seed = PadSource.key();
            short base = (short) (~20113 & seed | ~seed & 0x4e91);
            int seed2 = PadSource.key();
            short step = (short) ((seed2 | 0x326b) & (~seed2 | ~12907));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[index] = codec.encode((index * step ^ base) + codec.decode(codePoint));
                index++;
            }
            String message = builder.append(new String(codes, 0, index)).append(uri).toString();
            // The IOException is kept as the cause, so the underlying failure stays visible.
            throw new UncheckedIOException(message, e);
        }
    }

    /**
     * A static accessor that lets outside code reach the private-use file system field.
     */
    public static FileSystem access$000(ZipFileHandle handle) {
        return handle.fileSystem;
    }

    /**
     * The close branch is the only case in route; every other code returns null without closing
     * anything.
     */
    private void close() {
        route(36741, new Object[0]);
    }

    private Object route(int a, Object... b) {
        switch (a % (0xBE4E639F ^ ImplicitRandom.key())) {
            case 3:
                try {
                    // A failure on close is rethrown unchecked, with the URI in the message, so
                    // callers need no throws clause.
                    this.fileSystem.close();
                    return null;
                } catch (IOException e) {
                    StringBuilder builder = new StringBuilder();
                    // Decodes the message prefix.
                    int seed = PadSource.key();
                    short base = (short) (~1442 & seed | ~seed & 0x5a2);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[index] = codec.encode(codec.decode(codePoint) - (base + index));
                        index++;
                    }
                    String message = builder.append(new String(codes, 0, index)).append(this.uri).toString();
                    throw new UncheckedIOException(message, e);
                }
            default:
                return null;
        }
    }

    public Object dispatch(int a, Object... b) {
        return route(a, b);
    }
}
