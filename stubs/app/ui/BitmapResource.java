// stand-in for the bundled image-loading library's resource around a bitmap it does not own (recycling leaves the bitmap alone)
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class BitmapResource implements Resource<Bitmap> {
    private final Bitmap bitmap;

    public BitmapResource(@NonNull Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @NonNull
    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public int getSize() {
        return bitmap.getAllocationByteCount();
    }

    @Override
    public void recycle() {
    }

    @NonNull
    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public Object dispatch(int messageId, Object... args) {
        return null;
    }
}
