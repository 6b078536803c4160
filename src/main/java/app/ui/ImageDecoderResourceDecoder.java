/*
 * Decodes bitmaps on API 28 and later by converting an input stream into an ImageDecoder source
 * and passing it to a shared BitmapImageDecoder.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.InputStream;

/**
 * Decodes Bitmaps from InputStreams using Android's ImageDecoder.
 */
@RequiresApi(api = 28)
public final class ImageDecoderResourceDecoder implements ResourceDecoder {
    /**
     * A single decoder instance is shared by both decode overloads.
     */
    public final BitmapImageDecoder decoder = new BitmapImageDecoder();

    @Override
    public boolean handles(@NonNull Object source, @NonNull DecodeOptions options) {
        // Any source that is an InputStream is accepted; a source of any other type fails this
        // cast with ClassCastException.
        InputStream is = (InputStream) source;
        return true;
    }

    public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height, @NonNull DecodeOptions options) {
        // Whatever AppHelpers.readToBuffer produces from the stream becomes the ImageDecoder
        // source, so the requested width, height and options apply only in the decoder.
        ImageDecoder.Source decoderSource = ImageDecoder.createSource(AppHelpers.readToBuffer(source));
        return decoder.decode(decoderSource, width, height, options);
    }

    @Override
    public Resource<Bitmap> decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) {
        // The untyped overload casts the source and then follows the same path as the InputStream
        // overload.
        InputStream input = (InputStream) source;
        @NonNull ImageDecoder.Source decoderSource = ImageDecoder.createSource(AppHelpers.readToBuffer(input));
        return decoder.decode(decoderSource, width, height, options);
    }

}
