/*
 * Backs the onboarding safety statements screen, passing the safety statement URL, logger and
 * environment config to WebUrlViewModel. Layout actions receive the clicked view. Continuing hands
 * this view model and that view to SafetyStatementsNavigator, which runs through the inherited
 * launchCoroutine. Opening the full statement first logs the view's navigation id and then
 * navigates.
 */
package com.fendaria.phoenix.ui.screens.onboarding

import android.view.View
import androidx.navigation.NavDirections
import app.ui.OpenForTesting
import app.ui.SafetyStatementsDirections
import app.ui.SafetyStatementsNavigator
import app.ui.WebUrlViewModel
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@OpenForTesting
internal class OnboardingSafetyStatementsViewModel(
    val onBoardStateChecker: OnBoardStateChecker,
    val resourceProvider: ResourceProvider,
    bulkDataLogger: IBulkDataLogger,
    safetyStatementUrl: String,
    appEnvironmentConfig: IAppEnvironmentConfig
) : WebUrlViewModel(
    safetyStatementUrl,
    bulkDataLogger,
    appEnvironmentConfig
) {
    /**
     * A new direction object is built on each read, for the same action that
     * showFullSafetyStatementWebview navigates with.
     */
    val navDirections: NavDirections
        get() = SafetyStatementsDirections.actionToFullSafetyStatement()
    fun continueToAppSetupScreen (view: View) {
        launchCoroutine (SafetyStatementsNavigator(this, view))
    }
    fun showFullSafetyStatementWebview(view: View) {
        // Logging runs before navigateTo, so the clicked view's id is recorded while this screen
        // is still current.
        logNavId(view)
        navigateTo(directions = SafetyStatementsDirections.actionToFullSafetyStatement())
    }

}
