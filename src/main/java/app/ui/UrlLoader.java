/*
 * Adapts URL models to a stream loader keyed by UrlCacheKey. handles and buildLoadData pass fixed
 * opcodes to dispatchImpl. One case accepts any URL, and the other wraps the URL in a UrlCacheKey
 * and delegates with the same size and options. Unmatched codes return null.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

public class UrlLoader implements ResourceLoader {
    public final ResourceLoader<UrlCacheKey, InputStream> streamLoader;

    public UrlLoader(ResourceLoader<UrlCacheKey, InputStream> streamLoader) {
        this.streamLoader = streamLoader;
    }

    @Override
    public boolean handles(@NonNull Object url) {
        // The result is unboxed to boolean, so a null from an unmatched code throws
        // NullPointerException.
        return (boolean)dispatchImpl(598576,url);
    }

    @Override
    public LoadData buildLoadData(
            @NonNull Object model, int width, int height, @NonNull DecodeOptions options) {
        return (LoadData) dispatchImpl(1174374, model, width, height, options);
    }

    private java.lang.Object dispatchImpl(int opcode, java.lang.Object... args) {
            switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 10768: {
                    // Accepts every URL; only a model that is not a URL fails, at the cast.
                    URL url=((java.net.URL) args[0]);return true;
                }
                case 11004: {
                    int width=((int) args[1]);
                    int height=((int) args[2]);
                    DecodeOptions options=((DecodeOptions) args[3]);
                    URL url=((java.net.URL) args[0]);
                    // Width, height and options pass to the delegate unchanged; only the model is
                    // rewrapped as a cache key.
                    return streamLoader.buildLoadData(new UrlCacheKey(url),width,height,options);
                }
                default: {
                    return null;
                }
            }
    }

    @Override
    public java.lang.Object dispatch(int opcode, java.lang.Object... args) {
        return dispatchImpl(opcode, args);
    }

}
