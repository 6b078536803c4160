// stand-in for the bundled image-loading library's bitmap pool interface (the members its BitmapPool3 implements)
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Pool of reusable bitmaps for the bundled image loader: bitmaps are handed back with recycle2 and
 * asked for with get or create; byteSize, setDensity, clear and trim size it. BitmapPool3 keeps none.
 */
public interface BitmapPool {
    long byteSize();

    void setDensity(float d);

    void recycle2(Bitmap bm);

    @NonNull
    Bitmap get(int w, int h, Bitmap.Config config);

    @NonNull
    Bitmap create(int w, int h, Bitmap.Config config);

    void clear();

    void trim(int level);

    Object dispatch(int i, Object... args);
}
