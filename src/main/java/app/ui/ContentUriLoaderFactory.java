/*
 * One object serves both as a loader factory for content Uris and as the UriLoader that the built
 * loader is given. Each Uri is fetched through the stored ContentResolver. The factory keeps no
 * per-load state, so recycle has nothing to release.
 */
package app.ui;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public class ContentUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream>,
        UriLoader<InputStream> {

    public final ContentResolver resolver;

    public ContentUriLoaderFactory(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    @NonNull
    public DataFetcherLoader<Uri, InputStream> build(LoadOptions loadOptions) {
        // Every call returns a new loader, but all of them share this instance and therefore the
        // same resolver. The load options are not used.
        return new UriModelLoader<>(this);
    }

    @Override
    public RemoteCall<InputStream> buildLoadData(Uri uri) {
        // A new fetcher is made for each Uri, and none is cached or reused.
        return new ContentUriFetcher(resolver, uri);
    }

    @Override
    public void recycle() {
        // Do Nothing
    }
}
