/*
 * Drives navigation out of a web-view consent step of insulin-pen onboarding, for close, save,
 * cancel and missing-internet cases. Most branches depend on the checker's
 * dataConsentsPreviousScreen, the configured pen brand and the repository's device lists. The
 * device flags and toolbar title are computed once at construction, so later changes in the
 * repository or checker do not update them. Each button handler logs its button through logNavId
 * before calling the inherited navigateTo or navigateUp.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent

import androidx.navigation.NavController
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.mainactivitychecker.MainActivityChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.ActionIds
import app.ui.ButtonName
import app.ui.ConsentStep
import app.ui.InsulinPenBrand
import app.ui.NavigationViewModel
import app.ui.StringIds
import app.ui.ViewModelAnnotation

@ViewModelAnnotation
class G7PensWebViewViewModel(
    val g7PenOnBoardingConfig: G7PenOnBoardingConfig,
    val g7PenOnboardingChecker: G7PenOnboardingChecker,
    val g7PenNavigationResource: G7PenNavigationResource,
    val g7PensRepository: IG7PensRepository,
    val mainActivityChecker: MainActivityChecker,
    logger: IBulkDataLogger,
) : NavigationViewModel(logger) {

    private val lillyTempoPenDevices = g7PensRepository.lillyTempoPenDevices
    /**
     * This is false when the list value is null or empty, and it is read only once, when the view
     * model is created.
     */
    val isLillyTempoDeviceActive = lillyTempoPenDevices.value?.isNotEmpty() == true
    private val pelbeRaPenDevices = g7PensRepository.novoPenDevices
    val isPelbeRaDeviceActive = pelbeRaPenDevices.value?.isNotEmpty() == true

    /**
     * BRAND_DETAILS gives the send-insulin-details title. Any other step, including null, gives
     * the accept-terms title.
     */
    val toolbarTitle =
        if ((g7PenOnboardingChecker.dataConsentsPreviousScreen == ConsentStep.BRAND_DETAILS)) StringIds.g7pen_consents_send_insulin_details_title
        else StringIds.lilly_consents_accept_terms_toolbar_title

    fun onG7PensDataConsentsActivityLaunch() {
        launchCoroutine {
        }
    }

    fun goToReviewConsentsScreen(navController: NavController, finishNavigation: () -> Unit) {
        navController.logNavId(ButtonName.Close)
        launchCoroutine {
            // The check runs inside the coroutine, and navigateUp happens only when the main
            // activity is not alive. finishNavigation is not placed inside the coroutine.
            if (!mainActivityChecker.isMainActivityAlive()) {
                navigateUp()
            }
        }
        finishNavigation()
    }

    /**
     * Same as goToReviewConsentsScreen, but without the main-activity check or any navigateUp.
     */
    fun goToReReviewConsentsScreen(navController: NavController, finishNavigation: () -> Unit) {
        navController.logNavId(ButtonName.Close)
        finishNavigation()
    }

    fun goToInternetRequiredDialog() {
        if ((g7PenOnboardingChecker.dataConsentsPreviousScreen == ConsentStep.BRAND_DETAILS)) {
            navigateTo(ActionIds.actionToInternetRequiredFromBrandDetails)
        } else {
            navigateTo(ActionIds.actionToInternetRequired)
        }
    }

    /**
     * Only CANCEL_SETUP restarts pen setup. Every other step just pops back.
     */
    fun handleCancelledResult() {
        if ((g7PenOnboardingChecker.dataConsentsPreviousScreen == ConsentStep.CANCEL_SETUP)) {
            navigateTo(ActionIds.actionToPenSetupRestart)
        } else {
            navigateUp()
        }
    }

    fun goToOnboardingScreen(navController: NavController) {
        navController.logNavId(ButtonName.Save)
        when (g7PenOnBoardingConfig.getInsulinPenBrand()) {
            InsulinPenBrand.LillyTempo -> {
                // This reads the repository's current value at click time rather than the cached
                // flag. A non-null, non-empty list skips straight to attaching the pen.
                if (g7PensRepository.lillyTempoPenDevices.value.isNullOrEmpty().not()) {
                    navigateTo(ResourceProvider.actionFromG7PensConsentViewToAttachToPen)
                } else {
                    // With no Lilly devices, the navigation resource's brand picks the target. For
                    // example, a configured LillyTempo brand with resource brand PelbeRa goes to
                    // pen-type selection.
                    when (g7PenNavigationResource.insulinPenBrand) {
                        InsulinPenBrand.LillyTempo -> ResourceProvider.actionFromG7PensConsentViewToG7PensOnBoarding
                        InsulinPenBrand.PelbeRa -> ResourceProvider.actionFromG7PensConsentViewToG7PensSelectNovoPenType
                    }.let(::navigateTo)
                }
            }

            InsulinPenBrand.PelbeRa -> {
                // Any step other than BRAND_DETAILS, including null, takes the plain onboarding
                // action.
                if ((g7PenOnboardingChecker.dataConsentsPreviousScreen == ConsentStep.BRAND_DETAILS).not()) {
                    navigateTo(ActionIds.actionToNovoPenOnboarding)

                } else {
                    navigateTo(ActionIds.actionToNovoPenOnboardingFromBrandDetails)
                }
            }
        }
    }

    fun showCancelSetupDialog(navController: NavController) {
        navController.logNavId(ButtonName.CancelSetup)
        navigateTo(ResourceProvider.actionFromConsentToInsulinPenCancelSetup)
    }
}
