/*
 * Declares navigation actions on top of DeepLinkHandler: open or replace a route with a Bundle of
 * options, go back, or open a Uri.
 */
package app.ui;

import android.net.Uri;
import android.os.Bundle;

public interface NavigationCallback extends DeepLinkHandler {
    void openRoute(String route, Bundle options);

    void replaceRoute(String route, Bundle options);

    void goBack();

    void openUri(Uri uri, Bundle options);
}
