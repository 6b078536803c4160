/*
 * Handles taps on the support and help settings screen. Every handler first records the tap
 * through logNavId with the caller's NavController and a ButtonAction, then navigates through the
 * inherited navigateTo or navigateUp. Web-page destinations also get a title from
 * ResourceProvider, which is bundled with the key into an args object.
 */
package com.fendaria.phoenix.ui.screens.settings.supportHelp

import androidx.navigation.NavController
import app.ui.ButtonAction
import app.ui.LandscapeTooltipDirections
import app.ui.NavigationAction2
import app.ui.NavigationViewModel
import app.ui.TrendGraphDirections3
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * The logger is only passed up to NavigationViewModel, while resourceProvider supplies web-page
 * titles.
 */
class SupportHelpViewModel(
    logger: IBulkDataLogger,
    val resourceProvider: ResourceProvider
) : NavigationViewModel(logger) {

    /**
     * Logging uses the passed NavController, but the navigation call itself does not take it.
     */
    fun onAccessSafetyInformationClicked(navController: NavController) {
        logNavId(navController, ButtonAction.AccessSafetyInformation)
        val url = ""
        // The title is derived from the same url value sent as webViewKey, so the key and title
        // stay paired.
        val webviewUrlTitle = resourceProvider.getWebviewUrlTitle(url)
        navigateTo(
            resId = ResourceProvider.actionFromSupportHelpToCgmSafetyStatements,
            args = TrendGraphDirections3(
                webViewKey = url,
                webViewTitle = webviewUrlTitle
            )
        )
    }

    /**
     * Goes back one destination rather than to a fixed action id.
     */
    fun onBackClicked(navController: NavController) {
        logNavId(navController, ButtonAction.Back)
        navigateUp()
    }

    fun onFindAnswersClicked(navController: NavController) {
        logNavId(navController, ButtonAction.FindAnswers)
        val url = ""
        val webviewUrlTitle = resourceProvider.getWebviewUrlTitle(url)
        navigateTo(
            resId = ResourceProvider.actionFromSupportHelpToFindAnswers,
            args = LandscapeTooltipDirections(
                webViewKey = url,
                webViewTitle = webviewUrlTitle
            )
        )
    }

    /**
     * Navigates with no args object, unlike the web-page handlers.
     */
    fun onGetToKnowYourAppClicked(navController: NavController) {
        logNavId(navController, ButtonAction.GetToKnowYourApp)
        navigateTo(resId = ResourceProvider.actionFromSupportHelpSettingsToSupportHelpGetToKnowYourApp)
    }

    fun onReviewUserGuidesClicked(navController: NavController) {
        // Logs ButtonAction.UserGuide, which is a different name from the handler's.
        logNavId(navController, ButtonAction.UserGuide)
        val url = ""
        val webviewUrlTitle = resourceProvider.getWebviewUrlTitle(url)
        navigateTo(
            resId = ResourceProvider.actionFromSupportHelpSettingsToUserGuide,
            args = NavigationAction2(
                webViewKey = url,
                webViewTitle = webviewUrlTitle
            )
        )
    }

    fun onSensorInsertionClicked(navController: NavController) {
        logNavId(navController, ButtonAction.SensorInsertion)
        navigateTo(resId = ResourceProvider.actionFromSupportHelpToSensorInsertion)
    }
}
