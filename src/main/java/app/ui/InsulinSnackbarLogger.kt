/*
 * Records a snackbar as a modal screen appearing or disappearing, choosing its screen name by
 * comparing the message text with the resource messages for the view model's current action type.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoLogDoseViewModel

class InsulinSnackbarLogger(
    private val viewModel: BtoLogDoseViewModel,
    private val message: String,
    private val isModal: Boolean
) : suspend () -> Unit {
    /**
     * Logs the snackbar either with [ScreenName.InsulinDeletedSnackbar] or with [ScreenName.LogInsulinUpdateSnackbar]
     */
    override suspend operator fun invoke() {
        val editEventMessage = viewModel.resourceProvider.getInsulinEditEventUpdatedMessage(viewModel.actionType)
        val insulinDeletedMessage = viewModel.resourceProvider.getInsulinDeletedMessage(viewModel.actionType)
        // If both resource messages are equal, the update snackbar name wins because it is checked
        // first.
        val snackbarName = when (message) {
            editEventMessage -> ScreenName.LogInsulinUpdateSnackbar
            insulinDeletedMessage -> ScreenName.InsulinDeletedSnackbar
            else -> ScreenName.NONE
        }

        // A message matching neither resource text logs nothing.
        if (snackbarName == ScreenName.NONE) return

        with(viewModel.bulkDataLogger) {
            // True records an appearance and false records a disappearance.
            if (isModal) {
                screenAppeared(snackbarName, ScreenType.Modal)
            } else {
                screenDisappeared(snackbarName, ScreenType.Modal)
            }
        }
    }
}
