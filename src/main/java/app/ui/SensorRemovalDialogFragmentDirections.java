package app.ui;

import androidx.navigation.NavDirections;

/**
 * The how-to sensor removal sheet's way to the shared web view screen: the page's address and title.
 */
public final class SensorRemovalDialogFragmentDirections {
    public static NavDirections actionToUrl(String url, String title) {
        return SharedNavGraphDirections.webViewDirections(ScreenName.SensorRemovalDialog.name(), url, title);
    }
}
