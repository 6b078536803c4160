/*
 * Tracks files for later cleanup. Every track overload leads to register, which wraps the path,
 * reaper and marker in a CleanupReference bound to the shared queue and adds it to a synchronized
 * set. The first registration starts a single CacheCleanerThread for this tracker. Once closed is
 * set, any further registration throws IllegalStateException.
 */
package app.ui;

import java.io.File;
import java.lang.ref.ReferenceQueue;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class ResourceTracker {

    /**
     * Passed to every CleanupReference created in case 7, so all of them share this one queue.
     */
    public ReferenceQueue<Object> queue = new ReferenceQueue<>();
    /**
     * Holds each CleanupReference created in case 7; the synchronized wrapper serializes
     * concurrent add calls.
     */
    public final Collection<CleanupReference> cleanups = Collections.synchronizedSet(new HashSet<CleanupReference>());
    public final List<String> paths = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Stays null until the first registration, which creates and starts it while holding the lock
     * on this.
     */
    public Thread cleanerThread;
    /**
     * Declared volatile so a write from another thread becomes visible; it is read inside the
     * synchronized block before each add.
     */
    public volatile boolean closed;

    public Object call(int pathInt, Object... obj) {
        // Java's % keeps the sign of pathInt, so a negative selector lands on default and returns
        // null.
        switch (pathInt % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // File entry: throws NullPointerException for a null file, otherwise registers
            // file.getPath().
            case 2: {
                File file = (File)obj[0];
                Object marker = obj[1];
                FileCleaner reaper = (FileCleaner)obj[2];
                int seed = SeedHolder.seedKey();
                // Both masking expressions reduce to XOR with the constant, because (x | y) & (~x
                // | ~y) equals x ^ y.
                short seedWord = (short)((seed | 0x838) & (~seed | ~2104));
                short stepWord = (short)(SeedHolder.seedKey() ^ 0x496d);
                int[] decodedChars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int idx = 0;
                while (cursor.hasNext()) {
                    int next = cursor.next();
                    FieldCodec codec = FieldCodec.forCodePoint(next);
                    int unicode = codec.unitAt(next);
                    int step = idx * stepWord;
                    int key = (step | seedWord) & (~step | ~seedWord);
                    // (key & unicode) + (key | unicode) equals key + unicode, so each unit is
                    // raised by (idx × stepWord) XOR seedWord.
                    decodedChars[idx] = codec.toCodeUnit((key & unicode) + (key | unicode));
                    idx++;
                }
                Objects.requireNonNull(file, new String(decodedChars, 0, idx));
                register(file.getPath(), marker, reaper);
                break;
            }
            // String entry: throws NullPointerException for a null path, otherwise registers the
            // path unchanged.
            case 3: {
                String path = (String)obj[0];
                Object marker = obj[1];
                FileCleaner reaper = (FileCleaner)obj[2];
                Objects.requireNonNull(path, ComposeHelpers.decryptString("", (short)(SeedSource.nextInt() ^ 0xfffff9ea)));
                register(path, marker, reaper);
                break;
            }
            case 7: {
                String path = (String)obj[0];
                Object marker = obj[1];
                FileCleaner reaper = (FileCleaner)obj[2];
                // Holding the lock makes the closed check, the one-time thread start and the add
                // one step, so two concurrent first callers cannot start two cleaner threads.
                synchronized (this) {
                    if (!closed) {
                        if (cleanerThread == null) {
                            (cleanerThread = new CacheCleanerThread(this)).start();
                        }
                        // This break leaves the switch, and the method then returns null; the code
                        // after this if runs only when closed is true.
                        cleanups.add(new CleanupReference(path, reaper, marker, queue));
                        break;
                    }
                    int seed = SaltProvider.getSalt();
                    short seedWord = (short)(~27691 & seed | ~seed & 0x6c2b);
                    int stepSeed = SaltProvider.getSalt();
                    short stepWord = (short)(~14682 & stepSeed | ~stepSeed & 0x395a);
                    int encodedLength = "".length();
                    int[] encodedChars = new int[encodedLength];
                    StringCursor traversal = new StringCursor("");
                    int idx = 0;
                    while (traversal.hasNext()) {
                        int next = traversal.next();
                        FieldCodec codec = FieldCodec.forCodePoint(next);
                        int unicode = codec.unitAt(next);
                        short keyShort = ParcelUtils.KEYS[idx % ParcelUtils.KEYS.length];
                        int a = seedWord;
                        int b = seedWord;
                        // This carry loop adds seedWord to itself, so a becomes 2 × seedWord; for
                        // example, 7 gives 14.
                        while (b != 0) {
                            int and = a & b;
                            a ^= b;
                            b = and << 1;
                        }
                        int codepoint = a + idx * stepWord;
                        // XOR of a KEYS entry, cycled by idx modulo the array length, with 2 ×
                        // seedWord + idx × stepWord.
                        int key = (keyShort | codepoint) & (~keyShort | ~codepoint);
                        while (unicode != 0) {
                            int and = key & unicode;
                            key ^= unicode;
                            unicode = and << 1;
                        }
                        encodedChars[idx] = codec.toCodeUnit(key);
                        int x3 = 1;
                        int a2 = idx;
                        int b2 = x3;
                        while (b2 != 0) {
                            int and = a2 & b2;
                            a2 ^= b2;
                            b2 = and << 1;
                        }
                        idx = a2;
                    }
                    throw new IllegalStateException(new String(encodedChars, 0, idx));
                }
            }
            default:
                return null;
        }
        return null;
    }

    private void register(String path, Object marker, FileCleaner reaper) {
        // Reaches case 7 when the divisor is 12,246 (1077655 = 88 × 12,246 + 7).
        this.call(1077655, path, marker, reaper);
    }

    public void track(Path path, Object marker) {
        int hash = HashConstants.getHash();
        Objects.requireNonNull(path, StatusBannerUi.decodeString("", (short)(~14405 & hash | ~hash & 0x3845), (short)(HashConstants.getHash() ^ 0x2fd2)));
        // Registers the absolute path string with no FileCleaner, so a relative Path is first
        // resolved against the working directory.
        register(path.toAbsolutePath().toString(), marker, null);
    }

    public void track(Path path, Object marker, FileCleaner cleaner) {
        Objects.requireNonNull(path, TypographyComposables.decodeString("", (short)(RandomSource.nextInt3() ^ 0x731f), (short)(RandomSource.nextInt3() ^ 0x55f2)));
        register(path.toAbsolutePath().toString(), marker, cleaner);
    }

    public void track(File file, Object marker, FileCleaner cleaner) {
        // Goes to case 2 when the divisor is 12,246 (36740 = 3 × 12,246 + 2).
        this.call(36740, file, marker, cleaner);
    }

    public void track(String path, Object marker, FileCleaner reaper) {
        // Goes to case 3 when the divisor is 12,246 (379629 = 31 × 12,246 + 3).
        this.call(379629, path, marker, reaper);
    }

    public List<String> getPaths() {
        // Returns the live synchronized list itself, not a copy; nothing in this class adds to it.
        return paths;
    }
}
