/*
 * Factory for Uri-to-InputStream loaders. build forwards the registry to handle, whose building
 * case returns a new UriFetcher bound to the stored Context; the other case returns null with no
 * side effects. handle reduces each code modulo a value derived from RandomSource.getFlagValue()
 * and returns null for unmatched codes.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public class UriLoaderFactory2 implements LoaderFactory<Uri, InputStream> {
    public final Context context;

    public UriLoaderFactory2(Context context) {
        this.context = context;
    }

    // Routes an operation code to its implementation.
    private Object handle(int i, Object... objArr) {
        int i2 = i % (0xbe4e639f ^ RandomSource.getFlagValue());
        switch (i2) {
            case 11904:
                LoaderRegistry loaderRegistry = (LoaderRegistry) objArr[0];
                // Each call creates a fresh fetcher that shares the factory's Context.
                return new UriFetcher(this.context);
            case 12197:
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override // app.ui.LoaderFactory
    @NonNull
    public DataLoader<Uri, InputStream> build(LoaderRegistry loaderRegistry) {
        return (DataLoader) handle(562974, loaderRegistry);
    }

    @Override // app.ui.LoaderFactory
    public void teardown() {
        handle(428561, new Object[0]);
    }
}
