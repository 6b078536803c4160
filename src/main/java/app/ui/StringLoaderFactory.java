/*
 * Builds a String-to-InputStream loader by wrapping the registry's Uri-to-InputStream loader in
 * UriModelLoader3. build, teardown and dispatch all route through one method keyed by a reduced
 * call code.
 */
package app.ui;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public class StringLoaderFactory implements LoaderFactory<String, InputStream> {
    // Call codes are reduced by a runtime key before they are matched.
    private Object buildImpl(int i, Object... objArr) {
        UriModelLoader3 uriModelLoader = null;
        // The code is taken modulo a value mixed from DispatchSeed. A result of 11904 builds the
        // loader, and 12197 or any other result returns null.
        switch (i % (0xbe4e639f ^ DispatchSeed.value())) {
            case 11904:
                LoaderRegistry loaderRegistry = (LoaderRegistry) objArr[0];
                // The registry is asked for the Uri loader on each build, so every call gets a new
                // wrapper.
                uriModelLoader = new UriModelLoader3<>(loaderRegistry.getModelLoader(Uri.class, InputStream.class));
                break;
            case 12197:
                break;
            default:
                return null;
        }
        return uriModelLoader;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return buildImpl(i, objArr);
    }

    @Override
    public void teardown() {
        buildImpl(795941, new Object[0]);
    }

    @Override
    @NonNull
    public DataLoader<String, InputStream> build(@NonNull LoaderRegistry loaderRegistry) {
        return (DataLoader) buildImpl(734418, loaderRegistry);
    }
}
