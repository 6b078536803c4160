/*
 * Decodes an ImageDecoder.Source into a drawable, accepts the result only if it is an
 * AnimatedImageDrawable, and wraps it as a resource. decode passes width, height and options to an
 * ImageHeaderListener, which ImageDecoder calls back while decoding. The static dispatcher also
 * holds a type test for animated WebP and AVIF. The shown methods store parsers and decodeOptions
 * but never read them.
 */
package app.ui;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.util.List;

@RequiresApi(api = 28)
public final class AnimatedImageDecoder {
    public final KeyValueStore2 decodeOptions;
    public final List<ImageHeaderParser> parsers;

    public static Object dispatchStatic(int methodId, Object... args) {
        // The branch is chosen by the remainder of methodId divided by a constant XORed with
        // RandomSource.nextInt3(). A remainder that matches no case returns null.
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3:
                AnimatedImageDecoder decoder = (AnimatedImageDecoder) args[0];
                ImageType type = (ImageType) args[1];
                // Only the two animated types give true. The decoder argument is cast but not
                // read.
                return (type == ImageType.ANIMATED_WEBP || type == ImageType.ANIMATED_AVIF);
        }
        return null;
    }

    public AnimatedImageDecoder(List<ImageHeaderParser> parsers, KeyValueStore2 decodeOptions) {
        this.parsers = parsers;
        this.decodeOptions = decodeOptions;
    }

    public Resource<Drawable> decode(@NonNull ImageDecoder.Source source, int width, int height, @NonNull DecodeOptions options) throws IOException {
        Drawable decoded = ImageDecoder.decodeDrawable(source, new ImageHeaderListener(width, height, options));
        // ImageDecoder can return a static drawable for a still image. That result is refused, so
        // the returned resource always wraps an AnimatedImageDrawable.
        if (!(decoded instanceof AnimatedImageDrawable)) {
            throw new IOException(ComposeHelpers.decryptString("", (short) (18772 ^ SeedHolder.seedKey())) + decoded);
        }
        return new AnimatedDrawableResource2((AnimatedImageDrawable) decoded);
    }

    public static boolean isAnimated(AnimatedImageDecoder decoder, ImageType type) {
        // The result is unboxed as a Boolean, so it depends on the id reaching a case that returns
        // one.
        return (Boolean) dispatchStatic(110217, decoder, type);
    }
}
