/*
 * Contract for loading data of type Data from a Uri through a RemoteCall.
 */
package app.ui;

import android.net.Uri;

public interface UriLoader<Data> {
    Object dispatch(int i, Object... objArr);

    RemoteCall<Data> fetch(Uri uri);
}
