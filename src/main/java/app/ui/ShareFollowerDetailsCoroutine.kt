/*
 * Sends the follower-details screen to the share home route with a follower-removed snackbar. The
 * route carries the model's name and a duration from ResourceIds97.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeSnackbarType
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsViewModel

class ShareFollowerDetailsCoroutine(private val model: ShareFollowerDetailsViewModel) {
    suspend fun run() {
        model.navigateTo(
            destination = ShareHomeSnackbarRoute(
                ShareHomeSnackbarType.FOLLOWER_REMOVED,
                model.name,
                true,
                ResourceIds97.durationMillis,
                ""
            )
        )
    }
}
