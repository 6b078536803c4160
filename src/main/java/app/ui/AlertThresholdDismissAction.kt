/*
 * Turns off the low warning, then either navigates with the pending recommended-settings warning
 * count or, when there is none, posts a dismiss signal for the dialog.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.warning.AlertThresholdExplanationViewModel

internal class AlertThresholdDismissAction(
    private val viewModel: AlertThresholdExplanationViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.onBoardAlertsWarningChecker.setShowLowWarning(false)
        val warnings = viewModel.recommendedSettingsChecker.getWarnings()
        // Zero or a negative count falls through to dismissal.
        if (warnings > 0) {
            val direction = IntArgNavDirections(warnings)
            viewModel.navigateTo(
                direction.actionId,
                direction
            )
        } else {
            viewModel._dismissDialog.postValue(true)
        }
    }
}
