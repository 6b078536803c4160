/*
 * Queries the external video thumbnails table through a ContentResolver, selecting by the last
 * path segment of the given Uri. The projection column is computed once in the static initializer
 * from encoded literals and keys supplied at run time, and the selection text is computed the same
 * way on each query.
 */
package app.ui;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class ThumbnailQuery implements UriQuerySource {
    public static final String DECODED_TEXT;
    public static final String[] PROJECTION;

    public final ContentResolver resolver;

    static {
        // decode the obfuscated constants
        short seed = (short) (CipherSeed.value() ^ 0x2122);
        // Sized by the literal's char length, which bounds index because each code point read
        // takes at least one char.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.toValue(codePoint);
            short key = CipherTable.keys[index % CipherTable.keys.length];
            // Each code point is shifted back by (seed + index) XOR a key chosen cyclically from
            // CipherTable.keys.
            codes[index] = codec.fromValue(decoded - ((seed + index) ^ key));
            index++;
        }
        // Only the first index entries are used, which matters when surrogate pairs make the code
        // points fewer than the chars.
        DECODED_TEXT = new String(codes, 0, index);
        int first = CipherSalt.value();
        int second = CipherSalt.value();
        // A single projection column.
        PROJECTION = new String[]{StringDecoder.decode("", (short) (first ^ 0x6d9e), (short) (second ^ 0x480a))};
    }

    public ThumbnailQuery(final ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public Cursor query(final Uri uri) {
        return (Cursor) dispatch(856608, uri);
    }

    private Object dispatch(int op, final Object... args) {
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11634: {
                final Uri uri = (Uri) args[0];
                // The only selection argument; it is null when the Uri has no path segments.
                String[] selectionArgs = {uri.getLastPathSegment()};
                int first = CipherMask.value();
                int second = CipherMask.value();
                // A null sort order leaves ordering to the provider; the returned Cursor may be
                // null, and the caller has to close it.
                return this.resolver.query(
                        MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION,
                        TextDecoder.decode("", (short) (first ^ -18572), (short) (second ^ -9280)),
                        selectionArgs, null);
            }
        }

        return null;
    }

    @Override
    public Object invoke(final int i, final Object... args) {
        return dispatch(i, args);
    }
}
