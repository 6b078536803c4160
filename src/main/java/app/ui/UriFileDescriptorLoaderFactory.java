/*
 * Builds a loader from String models to ParcelFileDescriptor data by taking the registry's
 * Uri-to-ParcelFileDescriptor loader and wrapping it in a UriModelLoader3. The factory keeps no
 * state, so teardown has nothing to do.
 */
package app.ui;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

public class UriFileDescriptorLoaderFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {
    @NonNull
    @Override
    public ResourceLoader<String, ParcelFileDescriptor> build(@NonNull ModelLoaderRegistry multiFactory) {
        UriModelLoader3 uriLoader = new UriModelLoader3(multiFactory.getLoader(Uri.class,
                                                                               ParcelFileDescriptor.class));

        return uriLoader;
    }

    @Override
    public void teardown() {
        // Do nothing.
    }
}
