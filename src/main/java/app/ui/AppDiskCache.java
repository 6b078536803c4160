/*
 * Supplies a disk cache that stores its files in a child directory resolved from an Android
 * Context and caps them at a byte limit. Each constructor chains to the three-argument form, which
 * wraps the context and child path in a DirectoryResolver and passes it with the size to
 * DirectoryStore. The short constructors only differ in how they get the child path and the size.
 */
package app.ui;

import android.content.Context;

public final class AppDiskCache extends DirectoryStore {

    public AppDiskCache(Context context) {
        // The default cap of 262144000 bytes is 250 MiB, since 250 × 1024 × 1024 = 262144000.
        this(context, decodeChildPath(), 262144000L);
    }



    public AppDiskCache(Context context, long sizeInBytes) {
        // The child path comes from StringDecoder, keyed by a short derived from
        // SeededRandom2.nextSecureInt(). Only the size is taken from the caller.
        this(context, StringDecoder.decodeString("", (short) (SeededRandom2.nextSecureInt() ^ 0x6bae)), sizeInBytes);
    }

    public AppDiskCache(Context context, String childPath, long size) {
        // The resolver is built before the superclass gets it, so the directory and the size limit
        // are fixed from construction on.
        super(new DirectoryResolver(context, childPath), size);
    }

    // Decodes the default child path used by the single-argument constructor.
    private static String decodeChildPath() {
        // Offset and step are both derived from DecodeKey.value(). The loop shifts each code point
        // by (index × step) XOR offset, so the shift changes with position.
        short offset = (short) (DecodeKey.value() ^ 0xffff9f1d);
        short step = (short) (DecodeKey.value() ^ 0xffffeb14);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            // Each code point goes through the CharCodec chosen for that character, both to get
            // its value and to turn the shifted value back into a code point, so characters stay
            // in their own codec's range.
            codePoints[index] = codec.fromValue(value - ((index * step) ^ offset));
            index++;
        }
        // Only the first index entries are used, which is the number of code points the reader
        // returned.
        return new String(codePoints, 0, index);
    }
}
