package app.ui;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

/**
 * Builds a {@link UrlLoader} around the registry's loader from
 * {@link UrlCacheKey} to {@link InputStream}.
 */
public class UrlModelLoader implements ModelLoaderFactory<URL, InputStream> {
    @Override
    @NonNull
    public ResourceLoader<URL, InputStream> build(ModelLoaderRegistry multiFactory) {
        return (ResourceLoader) handle(477252, multiFactory);
    }

    @Override
    public void teardown() { handle(293855); }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    // Routes an operation code to its implementation.
    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11904:
        ModelLoaderRegistry multiFactory = (ModelLoaderRegistry) args[0];
                // Wraps whatever loader the registry holds for UrlCacheKey to InputStream; each
                // build call asks the registry again.
                return new UrlLoader(multiFactory.build(UrlCacheKey.class, InputStream.class));
            case 12197:
                // Nothing is held, so teardown has nothing to release.
                return null;
        }
        return null;
    }

}
