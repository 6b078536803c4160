/*
 * Binds UriLoaderFactory to InputStream results for a context, and can be used only on API level
 * 29 and up.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.RequiresApi;

import java.io.InputStream;

@RequiresApi(api = 29)
public final class InputStreamLoader extends UriLoaderFactory<InputStream> {
    public InputStreamLoader(Context context) {
        super(context, InputStream.class);
    }
}
