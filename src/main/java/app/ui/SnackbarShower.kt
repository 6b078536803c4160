/*
 * Shows a message as a long snackbar through the fragment's toast utility, passing along the root
 * view and the bottom navigation bar.
 */
package app.ui

import android.view.View
import com.fendaria.dexcomone.ui.uiutils.ToastUtil
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

internal class SnackbarShower(private val fragment: ShareFollowerDetailsFragment, private val rootView: View, private val bottomNav: BottomNavigationView) : Function1<String, Unit> {
    override operator fun invoke(message: String) {
        // Empty strings are dropped, so no blank snackbar is shown.
        if (message.length > 0) {
            fragment.toastUtil.showLongSnackbar(rootView, message, 0, bottomNav)
        }
    }
}
