/*
 * A bitmap transformation whose pixel work is delegated to TransformationHelper.transform with the
 * pool, source bitmap and target size. Its cache identity has three parts: a digest fed only with
 * ID_BYTES, equality by type alone, and a constant hash code. As a result, every instance is
 * interchangeable as a cache key. Selectors are reduced modulo a divisor computed at run time.
 * Keys that match no local case are passed, already reduced, to the parent's dispatch.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class BitmapCropTransformation extends BitmapResourceTransform {

    /**
     * Both identifiers are produced at class initialization by decoder calls. ID_BYTES, encoded
     * with CacheKey2.CHARSET, is the only data written into the digest.
     */
    public static final String ID = StringDecoder13.decodeString("", (short)(Seeds.seed() ^ 28264));
    public static final byte[] ID_BYTES = StringDecoder15.decodeString("", (short)(HashUtils.hash() ^ 8508), (short)(HashUtils.hash() ^ 11050)).getBytes(CacheKey2.CHARSET);
    public static final int VERSION = 1;

    
    private Object dispatchInternal(int selector, Object... args) {
        Object result = null;
        int key = selector % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 1: {
                result = (Object) TransformationHelper.transform((BitmapPool) args[0], (Bitmap) args[1], (Integer) args[2], (Integer) args[3]);
                break;
            }
            case 1930: {
                // Equality depends only on the runtime type, so any two instances are equal, and a
                // subclass instance also counts as equal.
                result = (Object) (args[0] instanceof BitmapCropTransformation);
                break;
            }
            case 5601: {
                // A fixed hash matches the type-only equality, because equal instances must share
                // a hash code.
                result = (Object) 1101716364;
                break;
            }
            case 11680: {
                ((MessageDigest) args[0]).update(ID_BYTES);
                break;
            }
            default: {
                // the parent dispatcher receives the already reduced key
                result = super.dispatch(key, args);
            }
        }
        return result;
    }

    @Override
    public Object dispatch(int combinedKey, Object... args) {
        return dispatchInternal(combinedKey, args);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
            int outHeight) {
        // The two int sizes are boxed into the varargs array and unboxed as Integer in the
        // transform case.
        return (Bitmap) dispatchInternal(1077649, pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        dispatchInternal(1211788, messageDigest);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatchInternal(381556, other);
    }

    @Override
    public int hashCode() {
        // Unboxes the Integer from the dispatcher. A null result from an unmatched reduced key
        // would throw NullPointerException.
        return (Integer) dispatchInternal(1193463);
    }
}
