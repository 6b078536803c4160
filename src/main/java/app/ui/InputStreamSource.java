package app.ui;

import java.io.InputStream;

/**
 * Deprecated loader that fixes UriModelLoader4 to InputStream data and hands its concrete loader
 * to the superclass.
 */
@Deprecated
public class InputStreamSource extends UriModelLoader4<InputStream> {
    public InputStreamSource(ResourceLoader<UrlCacheKey, InputStream> concreteLoader) {
        super(concreteLoader);
    }
}
