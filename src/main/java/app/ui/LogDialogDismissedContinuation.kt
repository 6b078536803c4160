/*
 * Logs a dialog dismissal on the view model, passing null for both arguments.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsViewModel

public suspend fun logDialogDismissed(viewModel: ShareFollowerDetailsViewModel) {
  viewModel.logDialogDismissed(null, null)
}
