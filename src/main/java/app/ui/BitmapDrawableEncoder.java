/*
 * Encoder adapter that writes a drawable resource to a file: it takes the bitmap out of the
 * drawable, wraps it with the pool, and hands it to a bitmap encoder. The encode call and the
 * strategy call both delegate to that wrapped encoder, so this type adds only the step from
 * drawable to bitmap.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.File;

public class BitmapDrawableEncoder implements AsyncResultSource {
    public final AsyncResultSource<Bitmap> bitmapEncoder;
    public final BitmapPool bitmapPool;

    private Object execute(int method, Object... objects) {
        Object result;
        switch (method % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10941: {
                Object data = objects[0];
                File file2 = (File) objects[1];
                DecodeOptions options2 = (DecodeOptions) objects[2];
                // The data must be a resource whose value is a BitmapDrawable; anything else fails
                // the cast with a ClassCastException.
                Resource resource = (Resource) data;
                // Wraps the bitmap together with the pool in a new BitmapResource2, so the wrapped
                // encoder gets the type it accepts; the encoder's boolean result is returned
                // unchanged.
                result = this.bitmapEncoder.encode(new BitmapResource2(((BitmapDrawable) resource.get()).getBitmap(), this.bitmapPool), file2, options2);
                break;
            }
            case 11179: {
                DecodeOptions decodeOptions2 = (DecodeOptions) objects[0];
                // The strategy comes straight from the bitmap encoder, using the same options.
                result = this.bitmapEncoder.getEncodeStrategy(decodeOptions2);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public boolean encode(@NonNull Object data, @NonNull File file, @NonNull DecodeOptions options) {
        return ((Boolean) execute(1125327, data, file, options)).booleanValue();
    }

    @Override
    @NonNull
    public RuleContext getEncodeStrategy(@NonNull DecodeOptions options) {
        return (RuleContext) execute(1101073, options);
    }

    @Override
    public Object dispatch(int a2, Object... b2) {
        return execute(a2, b2);
    }

    public BitmapDrawableEncoder(BitmapPool bitmapPool2, AsyncResultSource<Bitmap> encoder) {
        this.bitmapPool = bitmapPool2;
        this.bitmapEncoder = encoder;
    }
}
