/*
 * Describes a bitmap crop by four float edges and gives it a cache identity. The crop itself is
 * delegated to BitmapTransforms.transform with the pool, the source bitmap and the four edges.
 * equals, hashCode and updateDigest all derive identity from those same four floats. Each public
 * method passes its arguments to handle, which selects the operation by the remainder of the code
 * and hands residues it does not handle to the superclass dispatch.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class RegionCropTransformation extends BitmapResourceTransform {
    /**
     * Both values are set once in the static block; ID_BYTES is encoded with CacheKey2.charset and
     * is fed to every digest before the edge values.
     */
    public static final String ID;
    public static final byte[] ID_BYTES;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    static {
        int seed = SeedHolder.seedKey();
        ID = StringDecoder15.decode("", (short) (~28193 & seed | ~seed & 0x6e21),
                (short) (SeedHolder.seedKey() ^ 0x56c2));
        int first = SeedProviderB.seed();
        int second = SeedProviderB.seed();
        ID_BYTES = TextDecoder.decode("", (short) (~14228 & first | ~first & 0x3794),
                (short) ((second | 0x32d2) & (~second | ~13010))).getBytes(CacheKey2.charset);
    }

    public RegionCropTransformation(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    private Object handle(int code, Object... args) {
        Object result = null;
        int residue = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (residue) {
            case 1:
                result = BitmapTransforms.transform((BitmapPool) args[0], (Bitmap) args[1], this.left, this.top, this.right, this.bottom);
                break;
            case 5601:
                // Folds the edges into the hash through CollectionUtils2 in the fixed order left,
                // top, right, bottom. Crops that are equal match on all four fields, so they get
                // the same hash.
                int hash = CollectionUtils2.hashFloat(left) * 31 - 2013597734;
                hash = CollectionUtils2.combine(this.top, hash);
                hash = CollectionUtils2.combine(this.right, hash);
                return CollectionUtils2.combine(this.bottom, hash);
            case 1930:
                Object o = args[0];
                // Any object that is not a RegionCropTransformation, null included, is unequal.
                if (!(o instanceof RegionCropTransformation))
                    return false;
                else {
                    RegionCropTransformation other = (RegionCropTransformation) o;
                    return this.left == other.left && this.top == other.top && this.right == other.right && this.bottom == other.bottom;
                }
            case 11680:
                MessageDigest digest = (MessageDigest) args[0];
                digest.update(ID_BYTES);
                // Four floats of four bytes each fill the 16-byte buffer exactly, written in
                // ByteBuffer's default big-endian order after the ID bytes. Changing the field
                // order or size changes every digest.
                digest.update(ByteBuffer.allocate(16).putFloat(this.left).putFloat(this.top).putFloat(this.right).putFloat(this.bottom).array());
                break;
            default:
                return super.dispatch(residue, args);
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        return (boolean) handle(467278, object);
    }

    @Override
    public int hashCode() {
        return (int) handle(66831, new Object[0]);
    }

    @Override
    public Object dispatch(int code, Object... project) {
        return handle(code, project);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int width, int height) {
        return (Bitmap) handle(379627, pool, bitmap, width, height);
    }

    @Override
    public void updateDigest(@NonNull MessageDigest digest) {
        handle(1224034, digest);
    }
}
