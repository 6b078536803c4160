/*
 * Declares a contract for a code-routed call and a Uri-to-Cursor query.
 */
package app.ui;

import android.database.Cursor;
import android.net.Uri;

public interface UriQuerySource {
    Object route(int code, Object... args);

    Cursor query(Uri uri);
}
