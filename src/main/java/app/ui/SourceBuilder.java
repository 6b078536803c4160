/*
 * Each setter wraps its argument in a matching origin object and hands it to withSource, which
 * replaces any earlier source and returns the builder as its own subtype so calls can be chained.
 * Only the last call counts, so setting a file and then a URI leaves the URI. getSource throws
 * IllegalStateException while no source is set, and hasSource lets callers check first. The two
 * static helpers build a PathOrigin without touching any builder.
 */
package app.ui;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Typed base class for builders that hold a {@link ResourceHandle} source, set from a path, file,
 * URI, stream, byte array or character sequence.
 */
public abstract class SourceBuilder<T, B extends SourceBuilder<T, B>> extends AbstractBuilder<T, B> {

    /**
     * Null until a setter runs; being public, it can also be assigned without going through
     * withSource.
     */
    public ResourceHandle<?, ?> source;

    public static PathOrigin newPathOrigin(String name) {
        return new PathOrigin(Paths.get(name));
    }

    public static PathOrigin newPathOrigin(Path path) {
        return new PathOrigin(path);
    }

    public B setPath(Path path) {
        return withSource(new PathOrigin(path));
    }

    /**
     * Paths.get parses the string on the default file system, so a malformed path fails here, at
     * set time.
     */
    public B setPath(String name) {
        return withSource(new PathOrigin(Paths.get(name)));
    }

    public B withFile(File file) {
        return withSource(FileOrigins.of(file));
    }

    public B withFile(String name) {
        return withSource(FileNameOrigins.of(name));
    }

    public B withStream(InputStream stream) {
        return withSource(new InputStreamOrigin(stream));
    }

    public B withStream(OutputStream stream) {
        return withSource(new OutputStreamOrigin(stream));
    }

    public B withUri(URI uri) {
        return withSource(new UriOrigin(uri));
    }

    public B withBytes(byte[] bytes) {
        return withSource(new ByteArrayOrigin(bytes));
    }

    public B withCharSequence(CharSequence sequence) {
        return withSource(new CharSequenceOrigin(sequence));
    }

    /**
     * Null is not rejected: passing it clears the source, so hasSource turns false and getSource
     * throws again.
     */
    public B withSource(ResourceHandle<?, ?> source) {
        this.source = source;
        // The unchecked cast is correct only when each subclass names itself as B.
        return (B) this;
    }

    public boolean hasSource() {
        return source != null;
    }

    public ResourceHandle<?, ?> getSource() {
        if (source == null) {
            throw new IllegalStateException(StringDecoder.decode("",
                    (short) (DecodeKeys.key() ^ 0x78d6),
                    (short) (DecodeKeys.key() ^ 0x7820)));
        }
        return source;
    }

}
