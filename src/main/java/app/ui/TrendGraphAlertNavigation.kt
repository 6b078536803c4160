/*
 * Picks where the glucose view's alert action leads: with alerts info enabled and the threshold
 * info screen not yet acknowledged, it navigates to alerts info; in every other case it navigates
 * to the alert threshold screen.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

suspend fun TrendGraphAlertNavigation(model: TrendGraphComposeViewModel) {
    if (ExplanationFlags.alertsInfoEnabled) {
        val userHasAcknowledgedAlertsThresholdInfoScreen = model.userKeyValueRepo.getUserHasAcknowledgedAlertsThresholdInfoScreen()
        if (!userHasAcknowledgedAlertsThresholdInfoScreen) {
            model.navigateTo(ResourceProvider.actionFromGlucoseTabToAlertsInfo)
        } else {
            model.navigateTo(ResourceProvider.actionFromGlucoseToAlertThreshold)
        }
    } else {
        model.navigateTo(ResourceProvider.actionFromGlucoseToAlertThreshold)
    }
}
