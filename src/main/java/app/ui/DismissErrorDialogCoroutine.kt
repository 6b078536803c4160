/*
 * A suspending function that forwards to the view model's error-dialog dismissal logging, handing
 * it the NavController unchanged.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsViewModel

public suspend fun dismissErrorDialog(viewModel: ShareFollowerDetailsViewModel,
    navigateCallback: NavController) {
  viewModel.logErrorDialogDismissed(navigateCallback)
}
