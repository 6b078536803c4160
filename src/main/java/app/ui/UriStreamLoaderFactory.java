/*
 * Builds a UriStreamLoader that turns a Uri into an InputStream, from the stored Context and the
 * Integer-to-InputStream loader it gets from the multi-model factory.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public final class UriStreamLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

    public final Context context;

    public UriStreamLoaderFactory(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
        // The Integer loader is fetched again on each build call, from the loaders multiFactory
        // holds at that time.
        return new UriStreamLoader<>(this.context, multiFactory.build(Integer.class, InputStream.class));
    }

    @Override
    public void teardown() {
        // Nothing to release.
    }
}
