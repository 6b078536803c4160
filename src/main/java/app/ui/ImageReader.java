/*
 * Declares the operations an image reader offers: the type and orientation of an image, decoding
 * it with BitmapFactory options, and releasing its stream.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

/**
 * Reader for image headers.
 */
public interface ImageReader {
    ImageType getImageType();

    int getImageOrientation();

    @Nullable
    Bitmap decodeBitmap(BitmapFactory.Options options);

    /**
     * Frees the stream behind the reader.
     */
    void releaseStream();
}
