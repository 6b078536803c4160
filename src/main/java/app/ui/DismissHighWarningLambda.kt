/*
 * Suspend action that clears the checker's high-warning flag, then posts true to the view model's
 * dismiss-dialog value.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.warning.AlertThresholdExplanationViewModel

class DismissHighWarningLambda(private val viewModel: AlertThresholdExplanationViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.onBoardAlertsWarningChecker.setShowHighWarning(false)
        viewModel._dismissDialog.postValue(true)
    }
}
