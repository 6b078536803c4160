/*
 * UriLoaderFactory for ParcelFileDescriptor: it passes the context and ParcelFileDescriptor.class
 * to the parent, and is annotated to require Android Q or newer.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.Q)
public final class ParcelFileDescriptorFactory2 extends UriLoaderFactory<ParcelFileDescriptor> {
    public ParcelFileDescriptorFactory2(Context context) {
        super(context, ParcelFileDescriptor.class);
    }
}
