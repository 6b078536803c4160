/*
 * Navigates from the glucose screen to the alert threshold screen, except when showAlertsInfo is
 * on and the user has not acknowledged the threshold info screen, in which case it goes to the
 * alerts info screen.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

suspend fun TrendGraphAlertCheck(model: TrendGraphComposeViewModel) {
    if (!ExplanationFlags.showAlertsInfo) {
        model.navigateTo(ResourceProvider.actionFromGlucoseToAlertThreshold)
    } else {
        val userKeyValueRepo: UserKeyValueRepository = model.userKeyValueRepo
        // Suspending read.
        val result = userKeyValueRepo.getUserHasAcknowledgedAlertsThresholdInfoScreen()
        if (result) {
            model.navigateTo(ResourceProvider.actionFromGlucoseToAlertThreshold)
        } else {
            model.navigateTo(ResourceProvider.actionFromGlucoseTabToAlertsInfo)
        }
    }
}
