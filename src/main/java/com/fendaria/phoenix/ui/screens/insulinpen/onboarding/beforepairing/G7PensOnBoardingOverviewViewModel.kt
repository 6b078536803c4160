/*
 * Supplies the pen onboarding overview screen with string and drawable resource IDs chosen by the
 * insulin pen brand, plus next-button visibility and an onboarding flag from the checker. Each
 * button handler logs the navigation event before navigating to its destination from the
 * navigation resource.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.navigation.NavController
import app.ui.InsulinPenBrand
import app.ui.InjectableViewModel
import app.ui.NavigationViewModel
import app.ui.ButtonName
import app.ui.R
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import kotlinx.coroutines.runBlocking

@InjectableViewModel
class G7PensOnBoardingOverviewViewModel(
    resource: G7PenOnBoardingResource,
    private val g7PenNavigationResource: G7PenNavigationResource,
    val g7PenOnboardingChecker: G7PenOnboardingChecker,
    logger: IBulkDataLogger,
) : NavigationViewModel(logger) {
    /**
     * The brand-based IDs are picked once at construction. Because each when has no else branch,
     * adding a brand means adding a branch to every one of these.
     */
    val overviewDescription = when (resource.insulinPenBrand) {
        InsulinPenBrand.LillyTempo -> R.string.overview_description
        InsulinPenBrand.PelbeRa -> R.string.overview_description
    }
    val automaticallyLogDesc = when (resource.insulinPenBrand) {
        InsulinPenBrand.LillyTempo -> R.string.automatically_log_desc
        InsulinPenBrand.PelbeRa -> R.string.automatically_log_desc_novo
    }
    val automaticallyLogImg = when (resource.insulinPenBrand) {
        InsulinPenBrand.LillyTempo -> R.drawable.automatically_log_drawable
        InsulinPenBrand.PelbeRa -> R.drawable.automatically_log_drawable
    }
    val seePenStatusTitle = when (resource.insulinPenBrand) {
        InsulinPenBrand.LillyTempo -> R.string.see_pen_status_title
        InsulinPenBrand.PelbeRa -> R.string.see_pen_status_title
    }
    /**
     * Emits View.VISIBLE once onboarding has started and View.GONE otherwise, re-mapping on each
     * emission from the checker's LiveData.
     */
    var idG7PensOverviewNextBtnVisibility: LiveData<Int> = g7PenOnboardingChecker.didUserStartOnboardingLiveData().map {
        it.toVisibility()
    }
    /**
     * runBlocking suspends the constructing thread until the checker answers, and the result stays
     * fixed for this view model's lifetime.
     */
    val isOnboarding: Boolean = runBlocking { g7PenOnboardingChecker.isOnboardingFlow() }

    fun goToAttachToPenScreen(view: View) {
        logNavId(view)
        navigateTo(g7PenNavigationResource.actionFromOnBoardingOverviewToAttachToPen)
    }

    fun goToMoreInfoAutomaticLoggingTips(view: View) {
        logNavId(view)
        navigateTo(g7PenNavigationResource.actionToPensAutomaticLoggingTips)
    }

    fun showCancelSetupDialog(navController: NavController) {
        // Logs the event under ButtonName.Cancel, then navigates to the cancel-setup destination.
        logNavId(navController, ButtonName.Cancel)
        navigateTo(g7PenNavigationResource.actionFromOverViewToInsulinPenCancelSetup)
    }

    companion object {
        /**
         * Maps true to View.VISIBLE and false to View.GONE, so a hidden button takes no layout
         * space.
         */
        fun Boolean.toVisibility(): Int =
            if (this) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
