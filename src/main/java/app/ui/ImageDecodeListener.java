/*
 * Partial-image listener for ImageDecoder that keeps an ImageHeaderListener reference but returns
 * false, so the decoder aborts and throws the exception instead of returning partial data.
 */
package app.ui;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;

public class ImageDecodeListener implements ImageDecoder.OnPartialImageListener {

    public final ImageHeaderListener source;

    public ImageDecodeListener(ImageHeaderListener source) {
        this.source = source;
    }

    @Override
    public boolean onPartialImage(@NonNull ImageDecoder.DecodeException exception) {
        return false;
    }
}
