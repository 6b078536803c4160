/*
 * A bitmap transformation keyed by a corner radius. transform, equals, hashCode and
 * updateDiskCacheKey each call invokeInternal with a fixed key, and selectors it does not handle
 * go to the superclass dispatch. radius is the only per-instance state, so two instances compare
 * equal, hash alike and write the same cache key exactly when their radii match. ID and ID_BYTES
 * are built once in the static block, and ID_BYTES is fed to the digest before the radius.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundedCornersTransformation2 extends BitmapResourceTransform {
    public static final String ID;
    public static final byte[] ID_BYTES;
    public final int radius;

    static {
        // The id is kept encoded and rebuilt code point by code point
        short seed = (short) (OffsetSource.offset() ^ 0x7e63);
        // Each position's key is step times the position plus seed, XORed with a KeyTable entry
        // taken cyclically by position; that value is subtracted from the mapped index before
        // mapping back to a code point.
        short step = (short) (OffsetSource.offset() ^ 0x66);
        // The array is sized by the source's char count while length counts code points, which are
        // never more than the chars, so new String uses only the filled prefix.
        int[] idChars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int index = mapper.toIndex(codePoint);
            short tableKey = KeyTable.VALUES[length % KeyTable.VALUES.length];
            int key = length * step + seed;
            idChars[length] = mapper.fromIndex(index - (tableKey ^ key));
            length++;
        }
        ID = new String(idChars, 0, length);
        // ID_BYTES is built separately from ID and encoded with CacheKey2.CHARSET; only these
        // bytes reach the disk cache digest.
        ID_BYTES = KeyCodec.decode("", (short) (ShiftSource.shift() ^ 0x41ed),
                (short) (ShiftSource.shift() ^ 0x6c6a)).getBytes(CacheKey2.CHARSET);
    }

    public RoundedCornersTransformation2(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return (Bitmap) invokeInternal(722515, pool, toTransform, outWidth, outHeight);
    }

    private Object invokeInternal(int key, Object... args) {
        int selector = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 1:
                BitmapPool pool = (BitmapPool) args[0];

                Bitmap bitmap = (Bitmap) args[1];
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                return BitmapCropper.transform(bitmap, radius);
            case 1930:
                Object o = (Object) args[0];

                if (o instanceof RoundedCornersTransformation2) {
                    RoundedCornersTransformation2 other = (RoundedCornersTransformation2) o;
                    // Only radius is compared, so any instance passing the instanceof check with
                    // the same radius is equal.
                    return radius == other.radius;
                } else {
                    return false;
                }
            case 5601:
                // Derived only from radius through CollectionUtils2.hashOf, times 31, minus a
                // constant, so equal radii always give equal hashes, as equals requires.
                int hashCode = CollectionUtils2.hashOf(radius) * 31 - 950519196;
                return hashCode;
            case 11680:
                MessageDigest messageDigest = (MessageDigest) args[0];

                messageDigest.update(ID_BYTES);
                // The radius is written as four big-endian bytes, ByteBuffer's default order; for
                // example, radius 16 adds 00 00 00 10. Because ID_BYTES come first, a
                // transformation digesting different id bytes with the same radius yields a
                // different key.
                messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
                return null;
            default:
                // Selectors not handled here are passed on to BitmapResourceTransform's dispatch.
                return super.dispatch(selector, args);
        }
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) invokeInternal(369310, o);
    }

    @Override
    public int hashCode() {
        return (int) invokeInternal(1022019);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        invokeInternal(905638, messageDigest);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return invokeInternal(key, args);
    }

}
