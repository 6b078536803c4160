/*
 * Reads image type, orientation and pixels from an input stream, with every step going through one
 * MarkableStreamSource built over the stream and the byte-array pool.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.List;

/**
 * Decodes {@link android.graphics.Bitmap Bitmaps} from an input stream.
 */
public final class StreamBitmapDecoder implements ImageReader {

    public final KeyValueStore2 byteArrayPool;
    public final List<ImageHeaderParser> parsers;
    public final MarkableStreamSource source;

    public StreamBitmapDecoder(InputStream is, List<ImageHeaderParser> parsers, KeyValueStore2 byteArrayPool) {
        // The pool and parser list are stored only after passing through wrapValue.
        this.byteArrayPool = ComposeLayoutKt.<KeyValueStore2>wrapValue(byteArrayPool);
        this.parsers = ComposeLayoutKt.<List<ImageHeaderParser>>wrapValue(parsers);
        // The source gets the byteArrayPool argument as passed, not the wrapped field.
        this.source = new MarkableStreamSource(is, byteArrayPool);
    }

    @Override
    @Nullable
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        // Decoding reads from the same stream object that the type and orientation parsers use.
        return BitmapFactory.decodeStream(source.getStream(), null, options);
    }

    @Override
    public ImageType getImageType() {
        // The type comes from the parser list, given the shared stream and the pool.
        return UiHelpers2.parseType(parsers, source.getStream(), byteArrayPool);
    }

    @Override
    public int getImageOrientation() {
        // The orientation is parsed from the same shared stream, using the parsers and the pool.
        return ImageOrientationUtils.parseOrientation(parsers, source.getStream(), byteArrayPool);
    }

    @Override
    public void releaseStream() {
        // Releasing frees the markable stream held inside the source.
        source.markableStream.release();
    }

}
