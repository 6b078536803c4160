/*
 * Turns a bitmap resource into a byte-array resource by compressing it with the format and quality
 * fixed at construction. transcode passes its arguments to dispatchInternal, which picks a branch
 * from the remainder of the selector against a value mixed from RandomSource.nextInt3(). Any
 * remainder without a case yields null.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

public class BitmapTranscoder implements SourceTransformer<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapTranscoder() {
        // Uses JPEG at quality 100, the top of the 0 to 100 range that Bitmap.compress takes.
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapTranscoder(@NonNull Bitmap.CompressFormat compressFormat, int i) {
        this.format = compressFormat;
        this.quality = i;
    }

    private Object dispatchInternal(int selector, Object... args) {
        switch(selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 10834: {
                Resource resource = (Resource)args[0];
                DecodeOptions decodeOptions = (DecodeOptions)args[1];
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ((Bitmap)resource.get()).compress(this.format, this.quality, byteArrayOutputStream);
                // recycle() runs only after compress has finished writing the bitmap's bytes into
                // the stream.
                resource.recycle();
                return new ByteArrayResource(byteArrayOutputStream.toByteArray());
            }
            default: {
                return null;
            }
        }
    }

    @Override
    @Nullable
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> resource, @NonNull DecodeOptions decodeOptions) {
        // The @Nullable result covers the default branch, where no case matches the remainder.
        return (Resource)this.dispatchInternal(659872, new Object[]{resource, decodeOptions});
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.dispatchInternal(selector, args);
    }
}
