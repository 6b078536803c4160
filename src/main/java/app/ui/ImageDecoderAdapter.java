/*
 * Lets an AnimatedWebpDecoder work as a ResourceDecoder over input streams. Both decode overloads
 * read the stream into a ByteBuffer with BufferIo, wrap it as an ImageDecoder.Source, and hand it
 * to the decoder with the requested size and options. handles loads the stream with the decoder's
 * parsers and array pool and returns AnimatedWebpDecoder.parse's answer as a boolean. Every method
 * passes a fixed selector to one switch reduced modulo a RandomSource-derived value, and a
 * selector that matches no case returns null.
 */
package app.ui;

import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.io.InputStream;

public final class ImageDecoderAdapter implements ResourceDecoder<Object, Drawable> {

    /**
     * Used by every method, and handles also reads its parsers and arrayPool fields.
     */
    public final AnimatedWebpDecoder decoder;

    public ImageDecoderAdapter(AnimatedWebpDecoder decoder) {
        this.decoder = decoder;
    }

    public Resource<Drawable> decode(@NonNull InputStream source, int width, int height, @NonNull DecodeOptions options) {
        return (Resource) invoke$arity3(722515, source, Integer.valueOf(width), Integer.valueOf(height), options);
    }

    @Override
    public Resource decode(@NonNull Object data, int width, int height, @NonNull DecodeOptions options) {
        return (Resource) invoke$arity3(785201, data, Integer.valueOf(width), Integer.valueOf(height), options);
    }

    @Override
    public boolean handles(@NonNull Object data, @NonNull DecodeOptions options) {
        return ((Boolean) invoke$arity3(54321, data, options)).booleanValue();
    }

    private Object invoke$arity3(int seed, Object... args) {
        switch (seed % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                InputStream source = (InputStream) args[0];
                int width = ((Integer) args[1]).intValue();
                int height = ((Integer) args[2]).intValue();
                DecodeOptions options = (DecodeOptions) args[3];
                // The stream is read into a buffer first because createSource is given a
                // ByteBuffer here.
                ImageDecoder.Source source2 = ImageDecoder.createSource(BufferIo.toByteBuffer(source));
                return decoder.decode(source2, width, height, options);
            case 1457:
                Object source3 = args[0];
                int i = ((Integer) args[1]).intValue();
                int i2 = ((Integer) args[2]).intValue();
                DecodeOptions options2 = (DecodeOptions) args[3];
                // The Object data must be an InputStream, or the cast throws ClassCastException.
                ImageDecoder.Source source4 = ImageDecoder.createSource(BufferIo.toByteBuffer((InputStream) source3));
                return decoder.decode(source4, i, i2, options2);
            case 5337:
                Object source5 = args[0];
                DecodeOptions options3 = (DecodeOptions) args[1];
                InputStream data = (InputStream) source5;
                AnimatedWebpDecoder animatedWebpDecoder = this.decoder;
                // The decoder goes to the static parse twice: once as itself and once through the
                // result loaded with its own parsers and pool.
                return AnimatedWebpDecoder.parse(animatedWebpDecoder, UiHelpers2.load(animatedWebpDecoder.parsers, data, animatedWebpDecoder.arrayPool));
            default:
                return null;
        }
    }

    @Override
    public Object invoke$arity2(int sparseIntArray, Object... objArr) {
        return invoke$arity3(sparseIntArray, objArr);
    }
}
