/*
 * A suspending action that always saves the threshold settings first. Only when ExplanationFlags
 * is enabled and showWarning is true does it ask the warning checker, navigating to the high-alert
 * explanation if it should be shown.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

internal class SaveAlertSettingsLambda(
	private val model: AlertSettingsThresholdViewModel,
	private val showWarning: Boolean
) : suspend () -> Unit {
	override suspend fun invoke() {
		model.saveSettings()
		if (!ExplanationFlags.enabled || !showWarning) {
			return
		}
		val onBoardAlertsWarningChecker = model.onBoardAlertsWarningChecker
		if (onBoardAlertsWarningChecker.shouldShowHighWarning()) {
			NavigationHelper2.navigateTo(model, ResourceProvider.actionFromAlertThresholdToAlertExplanationHigh)
		}
	}
}
