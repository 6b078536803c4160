/*
 * Decodes bitmaps from ByteBuffers on API 28 and later. It wraps the buffer as an ImageDecoder
 * source and passes it, with the target width, height and options, to one shared
 * BitmapImageDecoder.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.nio.ByteBuffer;

/**
 * An {@link ResourceDecoder} that decodes {@link Bitmap}s from {@link ByteBuffer ByteBuffers}.
 */
@RequiresApi(28)
public final class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {

    public final BitmapImageDecoder decoder = new BitmapImageDecoder();

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull DecodeOptions options) {
        // Accepts every buffer, so an unreadable one is only detected during decode.
        return true;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull ByteBuffer source, int width, int height,
                                   @NonNull DecodeOptions options) {
        ImageDecoder.Source decoderSource = ImageDecoder.createSource(source);
        return decoder.decode(decoderSource, width, height, options);
    }
}
