/*
 * When invoked, sets the view model's snackbar flag to false to hide the no-followers snackbar.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.ShareNoFollowersViewModel

// Lambda adapter (1 field)
internal class ShareNoFollowersDismissLambda(
    private val model: ShareNoFollowersViewModel
) : Function0<Unit> {
    override operator fun invoke() {
        model._showSnackbar.setValue(false)
    }
}
