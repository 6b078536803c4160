/*
 * Base for bitmap transformations. transform takes the bitmap out of a Resource, has the
 * subclass's transformBitmap produce a result using the bitmap pool from Config for the context,
 * and wraps that result in a resource again. A requested size of Integer.MIN_VALUE stands for the
 * original bitmap's own dimension. Sizes that CollectionUtils2.isValidSize rejects raise
 * IllegalArgumentException.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public abstract class BitmapResourceTransform implements ImageTransformer<Bitmap> {

    @Override
    @NonNull
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        return (Resource) dispatchTransform(219295, context, resource, outWidth, outHeight);
    }

    /**
     * Implemented by subclasses. Returning a bitmap equal to toTransform makes transform hand back
     * the original resource unchanged.
     */
    public abstract Bitmap transformBitmap(@NonNull BitmapPool bitmapPool, @NonNull Bitmap toTransform, int outWidth, int outHeight);

    // The operation code is reduced by a runtime key to pick the branch.
    private Object dispatchTransform(int op, Object... args) {
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11113:
                Context context = (Context) args[0];
                Resource resource = (Resource) args[1];
                int outWidth = (Integer) args[2];
                int outHeight = (Integer) args[3];
                if(CollectionUtils2.isValidSize(outWidth, outHeight)) {
                    BitmapPool pool = Config.get(context).bitmapPool;
                    Bitmap original = (Bitmap) resource.get();
                    // Integer.MIN_VALUE is replaced by the source size, so a request of MIN_VALUE
                    // by 100 on a 200x300 bitmap passes 200 and 100.
                    Bitmap transformed = transformBitmap(pool, original, outWidth == Integer.MIN_VALUE ? original.getWidth() : outWidth, outHeight == Integer.MIN_VALUE ? original.getHeight() : outHeight);
                    // When the subclass returns a bitmap equal to the original, the caller's
                    // resource is kept instead of wrapping the same bitmap in a second resource.
                    if(original.equals(transformed)) {
                        return resource;
                    }
                    return InsulinInfoDialog.wrapBitmap(transformed, pool);
                } else {
                    StringBuilder builder = new StringBuilder();
                    int seed = SeedProviderB.nextSeed();
                    String decoded = ScaffoldHelpers.decryptString("", (short) (~25865 & seed | ~seed & 0x6509));
                    StringBuilder midBuilder = builder.append(decoded).append(outWidth);
                    int seed2 = PcgRandom.getSeedInt();
                    String decoded2 = StringDecoder3.decryptString("", (short) (~7474 & seed2 | ~seed2 & 0x1d32));
                    StringBuilder lastBuilder = midBuilder.append(decoded2).append(outHeight);
                    short key = (short) (SeedProviderB.nextSeed() ^ 0x56);
                    // The message is built from decoded text, outWidth, more decoded text,
                    // outHeight, and a tail made here by shifting each code point of the source by
                    // its index XORed with key.
                    int[] chars = new int[""
                                                                                                             .length()];
                    StringCursor iter = new StringCursor("");
                    int idx = 0;
                    while (iter.hasNext()) {
                        int c = iter.next();
                        FieldCodec fc = FieldCodec.lookup(c);
                        chars[idx] = fc.mapCode(fc.computeCode(c) - (~idx & key | ~key & idx));
                        // Equivalent to idx + 1: idx 2 gives 0 + 3, and idx 3 gives 1 + 3.
                        idx = (idx & 1) + (idx | 1);
                    }
                    String msg = lastBuilder.append(new String(chars, 0, idx)).toString();
                    throw new IllegalArgumentException(msg);
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchTransform(op, args);
    }
}
