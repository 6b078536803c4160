package app.ui

import androidx.navigation.NavArgs
import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeSnackbarType

/**
 * The share home screen's arguments as [ShareHomeArgs.fromBundle] reads them; ShareHomeFragment hands the last three
 * (the snackbar to show on opening, the removed and the added follower's name) to its view model.
 */
data class ShareHomeSnackbarArgs(
    val showSnackbar: Boolean,
    val connectedUserCount: Int,
    val shareArgument: ShareHomeSnackbarType?,
    val followerArgument: String,
    val sourceArgument: String,
) : NavArgs
