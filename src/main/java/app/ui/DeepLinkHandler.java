/*
 * Media target that also accepts a deep-link Uri with a Bundle.
 */
package app.ui;

import android.net.Uri;
import android.os.Bundle;

public interface DeepLinkHandler extends MediaTarget {
    void handleDeepLink(Uri deepLinkUri, Bundle bundle);
}
