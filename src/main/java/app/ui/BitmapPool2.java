/*
 * Contract for handing out Bitmaps and byte or int arrays by size and taking them back, plus a
 * generic dispatch entry keyed by an operation code.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface BitmapPool2 {

    @NonNull
    Bitmap getDirtyBitmap(int width, int height, @NonNull Bitmap.Config config);

    @NonNull
    byte[] getByteArray(int size);

    void putByteArray(@NonNull byte[] array);

    @NonNull
    int[] getIntArray(int size);

    Object dispatch(int opCode, Object... args);

    void putIntArray(@NonNull int[] array);

    void putBitmap(@NonNull Bitmap bitmap);

}
