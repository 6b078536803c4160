/*
 * Supplies content URIs as AssetFileDescriptor data: createLoader wraps this object in a
 * UriModelLoader, and buildData returns an AssetDescriptorOpener bound to the stored
 * ContentResolver and the given URI.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

public final class UriFileDescriptorLoader implements ModelLoaderFactory<Uri, AssetFileDescriptor>, UriLoader<AssetFileDescriptor> {
    public final ContentResolver resolver;

    public UriFileDescriptorLoader(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public RemoteCall<AssetFileDescriptor> buildData(Uri uri) {
        return new AssetDescriptorOpener(resolver, uri);
    }

    /**
     * Holds nothing of its own to release, so teardown does nothing.
     */
    @Override
    public void teardown() {
    }

    @Override
    public ResourceLoader<Uri, AssetFileDescriptor> createLoader(ModelLoaderRegistry registry) {
        return new UriModelLoader<>(this);
    }
}
