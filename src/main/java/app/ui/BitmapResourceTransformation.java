/*
 * Adapts a Bitmap transformer so it can be applied to ConstantStateDrawable resources. It takes
 * the drawable's bitmap, wraps it in a pool-backed bitmap resource, runs the wrapped transformer,
 * and hands the result to the drawable's loader while returning the original resource. Equality,
 * hashing and the disk-cache key all delegate to the wrapped transformer, so two instances
 * wrapping equal transformers compare equal and share a cache key. Every public method routes
 * through dispatchInternal with a fixed opcode.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class BitmapResourceTransformation implements ImageTransformer<ConstantStateDrawable> {
    public final ImageTransformer<Bitmap> bitmapTransformation;

    public BitmapResourceTransformation(ImageTransformer<Bitmap> wrapped) {
        // The wrapped transformer goes through ComposeLayoutKt.wrapValue before it is stored. The
        // raw cast drops the generic type, so the stored value is only assumed to be an
        // ImageTransformer of Bitmap.
        this.bitmapTransformation = (ImageTransformer) ComposeLayoutKt.wrapValue(wrapped);
    }

    // Selects the operation from the opcode modulo a runtime key
    private Object dispatchInternal(int a, Object... in) {
        // Stays false when the argument is null or of another class, so equals returns false
        // instead of throwing.
        boolean equal = false;
        switch (a % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1930:
                Object object = in[0];
                if (object instanceof BitmapResourceTransformation) {
                    BitmapResourceTransformation other = (BitmapResourceTransformation) object;
                    equal = this.bitmapTransformation.equals(other.bitmapTransformation);
                }
                return Boolean.valueOf(equal);
            case 5601:
                return Integer.valueOf(this.bitmapTransformation.hashCode());
            case 11113:
                Context context = (Context) in[0];
                ImageResource<ConstantStateDrawable> resource = (ImageResource) in[1];
                int width = ((Integer) in[2]).intValue();
                int i = ((Integer) in[3]).intValue();
                ConstantStateDrawable drawable = resource.get();
                BitmapReusePool pool = Config.forContext(context).bitmapPool;
                ImageResource<Bitmap> bitmapResource = new BitmapResource2(drawable.getBitmap(), pool);
                ImageResource<Bitmap> bitmapResource2 = this.bitmapTransformation.transform(context, bitmapResource, width, i);
                // The intermediate wrapper is recycled only when the transformer returned a
                // different resource. If it returned the same one, recycling would free the bitmap
                // that is about to be read.
                if (!bitmapResource.equals(bitmapResource2)) {
                    bitmapResource.recycle();
                }
                Bitmap transformedBitmap = (Bitmap) bitmapResource2.get();
                ImageTransformer<Bitmap> imageTransformer = this.bitmapTransformation;
                drawable.state.loader.applyTransformation(imageTransformer, transformedBitmap);
                // The input resource is returned, not bitmapResource2; the new bitmap reaches the
                // caller only through the loader updated just above.
                return resource;
            case 11680:
                MessageDigest messageDigest = (MessageDigest) in[0];
                this.bitmapTransformation.updateDiskCacheKey(messageDigest);
                return null;
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        return ((Boolean) dispatchInternal(332572, other)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchInternal(458703, new Object[0])).intValue();
    }

    @Override
    @NonNull
    public ImageResource<ConstantStateDrawable> transform(@NonNull Context context, @NonNull ImageResource<ConstantStateDrawable> resource, int outWidth, int outHeight) {
        return (ImageResource) dispatchInternal(770365, context, resource, Integer.valueOf(outWidth), Integer.valueOf(outHeight));
    }

    @Override
    public Object dispatch(int a, Object... in) {
        return dispatchInternal(a, in);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        dispatchInternal(1064836, messageDigest);
    }
}
