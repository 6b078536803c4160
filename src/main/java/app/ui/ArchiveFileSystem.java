/*
 * Pairs a Path with a Closeable that is closed at most once, and shares archive file systems
 * between callers through a static URI-keyed cache of reference-counted ZipFileHandle values.
 * createForJarFileSystem runs CACHE.compute, whose case 8 branch reuses a cached handle after
 * adding a reference or builds a new one. A caller-supplied function then picks the Path inside
 * that handle's file system, and a UriConnection over the URI and handle becomes the wrapper's
 * resource. Releasing goes back through CACHE.compute with case 12, which drops a reference and
 * closes the file system at zero.
 */
package app.ui;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

/**
 * Operations are picked by dispatch or dispatchStatic, which reduce an int selector modulo a value
 * mixed from RandomSource.nextInt3() before switching, so the case that runs depends on that
 * value; an unmatched selector yields null.
 */
public final class ArchiveFileSystem implements Closeable
{
    public static final String KEYED_TEXT;
    public static final String SHIFTED_TEXT;
    public static final String SEEDED_TEXT;
    public static final String OFFSET_TEXT;
    public static final Closeable NO_OP_CLOSEABLE;
    /**
     * Maps each archive URI to the one handle shared by every wrapper opened on it; in this class
     * entries change only through compute, so each per-key update is atomic.
     */
    public static final ConcurrentMap<URI, ZipFileHandle> CACHE;
    /**
     * Starts false and is flipped once by the close branch, so the resource is closed a single
     * time even when close is called repeatedly or from several threads.
     */
    public final AtomicBoolean closed;
    public final Path path;
    /**
     * Local paths get NO_OP_CLOSEABLE here; cached archives get a UriConnection over the URI and
     * its handle.
     */
    public final Closeable resource;
    
    static {
        // Decodes the class constants.
        int key = KeyTable.next();
        // (key | 0x1bef) & (~key | ~7151) is key XOR 0x1bef, since 7151 equals 0x1bef.
        KEYED_TEXT = StatusBannerUi.decode("", (short) ((key | 0x1bef) & (~key | ~7151)),
                (short) (KeyTable.next() ^ 0x4d29));
        int shiftKey = RandomSource.nextInt3();
        // (~c & k | ~k & c) is k XOR c, so shift is shiftKey XOR 0x2db8; the same pattern gives
        // addend, the second seed, step, factor and mask below.
        short shift = (short) (~11704 & shiftKey | ~shiftKey & 0x2db8);
        int addKey = RandomSource.nextInt3();
        short addend = (short) (~16294 & addKey | ~addKey & 0x3fa6);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            CharCodec codec = CharCodec.of(current);
            int code = codec.codeOf(current);
            int offset = shift;
            int carry = index;
            // Adds index to offset using XOR for the partial sum and a left-shifted AND for the
            // carry; offset 6 with index 3 passes through (5, 4) and (1, 8) and ends at 9.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int difference = code - offset;
            // (difference & addend) + (difference | addend) equals difference + addend, so each
            // output is code - (shift + index) + addend; difference 5 with addend 3 gives 1 + 7 =
            // 8.
            codes[index] = codec.charOf((difference & addend) + (difference | addend));
            index++;
        }
        // Only the first index slots are filled, so the String length equals the number of
        // characters read.
        SHIFTED_TEXT = new String(codes, 0, index);
        short first = (short) (RandomSource.nextInt3() ^ 0x2c6e);
        int secondKey = RandomSource.nextInt3();
        SEEDED_TEXT = ScreensKt.decode("", first, (short) (~29765 & secondKey | ~secondKey & 0x7445));
        int stepKey = KeyMask.next();
        short step = (short) (~27065 & stepKey | ~stepKey & 0x69b9);
        int[] offsetCodes = new int["".length()];
        CharCursor offsetCursor = new CharCursor("");
        int position = 0;
        while (offsetCursor.hasNext()) {
            int current = offsetCursor.next();
            CharCodec codec = CharCodec.of(current);
            // Each code is lowered by twice step plus its position.
            offsetCodes[position] = codec.charOf(codec.codeOf(current) - (step + step + position));
            // (position & 1) + (position | 1) equals position + 1: 2 gives 0 + 3, and 3 gives 1 +
            // 3.
            position = (position & 1) + (position | 1);
        }
        OFFSET_TEXT = new String(offsetCodes, 0, position);
        NO_OP_CLOSEABLE = new UriCloser();
        CACHE = new ConcurrentHashMap<>();
    }
    
    /**
     * closed starts false, so the first close call releases resource.
     */
    public ArchiveFileSystem(final Path path, final Closeable resource) {
        this.closed = new AtomicBoolean();
        this.path = path;
        this.resource = resource;
    }
    
    /**
     * Opens a fresh file system with an empty environment map; for a URI whose file system is
     * already open, FileSystems.newFileSystem throws FileSystemAlreadyExistsException.
     */
    public static FileSystem openFileSystem(final URI uri) throws IOException {
        return FileSystems.newFileSystem(uri, Collections.emptyMap());
    }
    
    public static ArchiveFileSystem create(final URI uri, final FileSystemOpener fileSystemOpener) {
        return (ArchiveFileSystem) dispatchStatic(342898, uri, fileSystemOpener);
    }
    
    /**
     * compute runs atomically per key, so threads asking for the same URI end up sharing one
     * handle; the path function runs afterwards, outside that update.
     */
    public static ArchiveFileSystem createForJarFileSystem(final URI uri, final Function<FileSystem, Path> function, final FileSystemOpener fileSystemOpener) {
        final ZipFileHandle zipFileHandle = CACHE.compute(uri,
                (uri2, zipFileHandle2) -> (ZipFileHandle) dispatchStatic(844982, uri, fileSystemOpener, uri2, zipFileHandle2));
        final Path path = function.apply(zipFileHandle.fileSystem);
        return new ArchiveFileSystem(path, new UriConnection(uri, zipFileHandle));
    }
    
    public static FileSystem newFileSystem(final URI uri) throws IOException {
        return FileSystems.newFileSystem(uri, Collections.emptyMap());
    }
    
    public static Path resolvePath(final String path, final FileSystem fileSystem) {
        return fileSystem.getPath(path);
    }
    
    /**
     * iterator().next() throws NoSuchElementException if the file system reports no root
     * directories.
     */
    public static Path firstRoot(final FileSystem fileSystem) {
        return fileSystem.getRootDirectories().iterator().next();
    }
    
    public static void releaseOnClose(final URI uri, final ZipFileHandle zipFileHandle) {
        dispatchStatic(1187878, uri, zipFileHandle);
    }
    
    public static void releaseHandle(final URI uri, final ZipFileHandle zipFileHandle) {
        dispatchStatic(61234, uri, zipFileHandle);
    }
    
    // Selects the operation by the reduced selector value.
    private Object dispatch(final int i, final Object... args) {
        try {
            switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 1136:
                    // compareAndSet lets only the first caller through, so later or concurrent
                    // calls return null without closing resource again.
                    if (this.closed.compareAndSet(false, true)) {
                        this.resource.close();
                    }
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves unchanged through rethrow rather than being
            // wrapped.
            throw rethrow(thrown);
        }
    }
    
    public static ArchiveFileSystem createDefault(final URI uri) {
        return (ArchiveFileSystem) dispatchStatic(906213, uri);
    }
    
    // Selects the static operation by the reduced selector value.
    public static Object dispatchStatic(final int i, final Object... args) {
        try {
            Object result = null;
            ZipFileHandle zipFileHandle;
            switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
                // Cases 4 and 16 are identical: they recompute the URI's entry through case 12,
                // which keeps it while references remain and removes it when case 12 returns null.
                case 4: {
                    final URI uri = (URI) args[0];
                    final ZipFileHandle released = (ZipFileHandle) args[1];
                    CACHE.compute(uri,
                            (uri2, existing) -> (ZipFileHandle) dispatchStatic(1138890, released, uri2, existing));
                    break;
                }
                case 6:
                    break;
                case 8: {
                    // Reuses the cached handle or opens a new one.
                    final URI uri = (URI) args[0];
                    final FileSystemOpener fileSystemOpener = (FileSystemOpener) args[1];
                    // uri2 is the key compute passes in, equal to uri, and args[3] is the current
                    // cached handle or null.
                    final URI uri2 = (URI) args[2];
                    zipFileHandle = (ZipFileHandle) args[3];
                    result = zipFileHandle;
                    // A null cached value means no handle yet; the new one is returned without an
                    // increment here, and compute stores it.
                    if (result == null) {
                        result = new ZipFileHandle(uri, fileSystemOpener);
                        break;
                    }
                    // Each reuse adds one reference that a matching release must later remove.
                    zipFileHandle.refCount.incrementAndGet();
                    break;
                }
                case 9:
                    result = create((URI) args[0], new UriFileSystemProvider());
                    break;
                case 10: {
                    final URI uri = (URI) args[0];
                    final FileSystemOpener fileSystemOpener = (FileSystemOpener) args[1];
                    final String scheme = uri.getScheme();
                    // A URI without a scheme gives null here, and equals(null) is false, so it
                    // moves on to the next check.
                    if (SchemeDecoder.decode("", (short) (KeyShift.next() ^ 0xffffc514)).equals(scheme)) {
                        final String text = uri.toString();
                        final short base = (short) (KeyTable.next() ^ 0xf0a);
                        final int factorKey = KeyTable.next();
                        final short factor = (short) (~9488 & factorKey | ~factorKey & 0x2510);
                        final int[] codes = new int["".length()];
                        final CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            final int current = cursor.next();
                            final CharCodec codec = CharCodec.of(current);
                            final int code = codec.codeOf(current);
                            final int scaled = index * factor;
                            // (~base & scaled | ~scaled & base) is base XOR (index * factor),
                            // which is subtracted from each code.
                            codes[index] = codec.charOf(code - (~base & scaled | ~scaled & base));
                            int carry = 1;
                            // Increments index by one without +: the carry ripples through
                            // trailing one bits, so 3 becomes 2, then 0, then 4.
                            while (carry != 0) {
                                final int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        // Splits at the last occurrence of the separator; if it is absent,
                        // lastIndexOf returns -1 and substring(0, -1) throws
                        // StringIndexOutOfBoundsException, which leaves through rethrow.
                        final int separatorIndex = text.lastIndexOf(new String(codes, 0, index));
                        final String archive = text.substring(0, separatorIndex);
                        // (i & 1) + (i | 1) is i + 1, so the entry starts one character past the
                        // separator's start; a separator at 10 gives substring(11).
                        final String entry = text.substring((separatorIndex & 1) + (separatorIndex | 1));
                        // The archive part becomes the cache key, and the entry text is resolved
                        // inside the shared archive file system.
                        result = createForJarFileSystem(new URI(archive), system -> system.getPath(entry), fileSystemOpener);
                        break;
                    }
                    final int schemeKey = KeyOffset.next();
                    final short mask = (short) (~16931 & schemeKey | ~schemeKey & 0x4223);
                    final int[] codes = new int["".length()];
                    final CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        final int current = cursor.next();
                        final CharCodec codec = CharCodec.of(current);
                        int code = codec.codeOf(current);
                        // Starts from mask XOR index and adds the code with XOR and shifted-AND
                        // carries until no carry is left.
                        int sum = mask ^ index;
                        while (code != 0) {
                            final int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.charOf(sum);
                        index++;
                    }
                    if (new String(codes, 0, index).equals(uri.getScheme())) {
                        final String path = uri.getPath();
                        final int suffixKey = RandomSource.nextInt3();
                        // A path ending with the decoded suffix has the decoded prefix placed
                        // before the whole URI and is opened through the cache at its first root
                        // directory.
                        if (path.endsWith(PathSuffixDecoder.decode("",
                                (short) ((suffixKey | 0x4fc8) & (~suffixKey | ~20424))))) {
                            result = createForJarFileSystem(new URI(UriPrefixDecoder.decode("",
                                    (short) (KeyShift.next() ^ 0xffff8e15)) + uri),
                                    system -> system.getRootDirectories().iterator().next(), fileSystemOpener);
                            break;
                        }
                    }
                    // Every URI that passes neither check becomes a plain Paths.get path with
                    // NO_OP_CLOSEABLE, so closing it releases nothing.
                    result = new ArchiveFileSystem(Paths.get(uri), NO_OP_CLOSEABLE);
                    break;
                }
                case 12: {
                    // Drops one reference and closes the file system once none remain.
                    zipFileHandle = (ZipFileHandle) args[0];
                    result = zipFileHandle;
                    final URI uri = (URI) args[1];
                    final ZipFileHandle existing = (ZipFileHandle) args[2];
                    // Returning null from the compute function removes the mapping, so the next
                    // open builds a fresh handle; with two users, the first release leaves 1 and
                    // keeps the entry, the second leaves 0 and closes it.
                    if (zipFileHandle.refCount.decrementAndGet() == 0) {
                        try {
                            zipFileHandle.fileSystem.close();
                            result = null;
                        } catch (IOException ex) {
                            throw new UncheckedIOException(MessageDecoder.decode("",
                                    (short) (KeySalt.next() ^ 0x3141)) + zipFileHandle.uri, ex);
                        }
                    }
                    break;
                }
                case 16: {
                    final URI uri = (URI) args[0];
                    final ZipFileHandle released = (ZipFileHandle) args[1];
                    CACHE.compute(uri,
                            (uri2, existing) -> (ZipFileHandle) dispatchStatic(1138890, released, uri2, existing));
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Calling any static method, this one included, runs the static initializer first; the
     * dispatched selector itself may match no case and return null.
     */
    public static void ensureLoaded() {
        dispatchStatic(1175622);
    }
    
    @Override
    public void close() {
        // Only the branch guarded by closed releases the resource; other selectors return null.
        this.dispatch(74612);
    }
    
    public Path getPath() {
        return this.path;
    }
    
    public Object call(final int i, final Object... args) {
        return this.dispatch(i, args);
    }
    
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is; the
        // RuntimeException return type is never produced and only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
