/*
 * Shows the error screen reached after a dose-sync scan fails, and decides where the user goes
 * next. The error kind is read once from the error config into scanningError. The three text
 * getters and the primary button handler all branch on that one value, so a new error kind must be
 * added to each of them. Screen changes happen either through navigateUp or by posting a route to
 * the shared AutoNavigationRelay, and button presses are logged to the bulk-data logger.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing

import androidx.navigation.NavController
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.AutoNavigationRelay
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PensErrorConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.ButtonName
import app.ui.G7PenDoseSyncScanningError
import app.ui.G7PenNavigation
import app.ui.InjectedViewModel
import app.ui.NavigationViewModel
import app.ui.ScreenName
import app.ui.StringIds

@InjectedViewModel
class G7PensDoseSyncScanningErrorsViewModel(
    val resourceProvider: ResourceProvider,
    val g7PenOnBoardingResource: G7PenOnBoardingResource,
    val g7PenOnBoardingConfig: G7PenOnBoardingConfig,
    val g7PensErrorConfig: G7PensErrorConfig,
    val g7PensRepository: IG7PensRepository,
    val autoNavigationRelay: AutoNavigationRelay,
    logger: IBulkDataLogger,
) : NavigationViewModel(logger) {
    /**
     * Copied once at construction, so later changes to g7PensErrorConfig.syncDoseError are not
     * seen unless this var is reassigned. Every getter reads it afresh on each call.
     */
    var scanningError: G7PenDoseSyncScanningError = g7PensErrorConfig.syncDoseError

    /**
     * Maps each handled error to its title string. For example, SelectedPodTimeout gives the
     * PEN_TIMED_OUT title. NoInfusionSetsConnected is matched by type with `is` because it carries
     * data, while the others are compared as single values. Any unlisted error gives an empty
     * title.
     */
    fun getTitle() = when (scanningError) {
        G7PenDoseSyncScanningError.AllInfusionSetsPrimed -> resourceProvider.getString(StringIds.G7_PENS_SCANNING_ERROR_PENS_UNAVAILABLE_TITLE)
        is G7PenDoseSyncScanningError.NoInfusionSetsConnected -> resourceProvider.getString(StringIds.G7_PENS_SCANNING_ERROR_INFUSION_SET_UNAVAILABLE_TITLE)
        G7PenDoseSyncScanningError.SomePodsConnected -> resourceProvider.getString(StringIds.G7_PENS_SCANNING_ERROR_PEN_UNAVAILABLE_TITLE)
        G7PenDoseSyncScanningError.SelectedPodTimeout -> resourceProvider.getString(StringIds.G7_PENS_SCANNING_ERROR_PEN_TIMED_OUT_TITLE)
        else -> ""
    }

    /**
     * Keeps the same case list as getTitle, so the title and the description always describe the
     * same error.
     */
    fun getDescription() = when (scanningError) {
        G7PenDoseSyncScanningError.AllInfusionSetsPrimed -> resourceProvider.getString(StringIds.G7_PENS_SCANNING_ERROR_PENS_UNAVAILABLE_DESCRIPTION)
        is G7PenDoseSyncScanningError.NoInfusionSetsConnected -> resourceProvider.getString(StringIds.G7_PENS_SCANNING_ERROR_INFUSION_SET_UNAVAILABLE_DESCRIPTION)
        G7PenDoseSyncScanningError.SomePodsConnected -> resourceProvider.getString(StringIds.G7_PENS_SCANNING_ERROR_PEN_UNAVAILABLE_DESCRIPTION)
        G7PenDoseSyncScanningError.SelectedPodTimeout -> resourceProvider.getString(StringIds.G7_PENS_SCANNING_ERROR_PEN_TIMED_OUT_DESCRIPTION)
        else -> ""
    }

    /**
     * The label for the primary button, following the same mapping. Unlisted errors get an empty
     * label.
     */
    fun getButtonText() = when (scanningError) {
        G7PenDoseSyncScanningError.AllInfusionSetsPrimed -> resourceProvider.getString(StringIds.G7_PENS_SCANNING_ERROR_PENS_UNAVAILABLE_BUTTON_TEXT)
        is G7PenDoseSyncScanningError.NoInfusionSetsConnected -> resourceProvider.getString(StringIds.G7_PENS_SCANNING_ERROR_INFUSION_SET_UNAVAILABLE_BUTTON_TEXT)
        G7PenDoseSyncScanningError.SomePodsConnected -> resourceProvider.getString(StringIds.G7_PENS_SCANNING_ERROR_PEN_UNAVAILABLE_BUTTON_TEXT)
        G7PenDoseSyncScanningError.SelectedPodTimeout -> resourceProvider.getString(StringIds.G7_PENS_SCANNING_ERROR_PEN_TIMED_OUT_BUTTON_TEXT)
        else -> ""
    }

    /**
     * Chooses a recovery path per error. SomePodsConnected has its own texts but has no branch
     * here, so it takes the retry path.
     */
    fun primaryButtonClicked(controller: NavController) {
        when (scanningError) {
            G7PenDoseSyncScanningError.AllInfusionSetsPrimed -> {
                // multiple = true goes to the relay alongside the source-selection route. The
                // press is logged as setting up a new pen.
                autoNavigationRelay.updateNavigationState(destinationRoute = G7PenNavigation.SelectDoseSyncSource, multiple = true)
                bulkDataLogger.buttonPress(ScreenName.G7PensSyncDosesScanErrors, ButtonName.G7PensSetupNewPen)
            }

            is G7PenDoseSyncScanningError.NoInfusionSetsConnected -> {
                // The explicit cast is needed because scanningError is a mutable property, so
                // Kotlin cannot smart-cast it. Its onFirePairing value is passed on to the finish
                // screen route.
                autoNavigationRelay.updateNavigationState(destinationRoute = G7PenNavigation.OnBoardFinishedScreen((scanningError as G7PenDoseSyncScanningError.NoInfusionSetsConnected).onFirePairing), multiple = true)
                bulkDataLogger.buttonPress(ScreenName.G7PensSyncDosesScanErrors, ButtonName.G7PensFinishSetup)
            }

            // A timeout only returns to the previous screen and does not touch the relay.
            G7PenDoseSyncScanningError.SelectedPodTimeout -> {
                logNavId(controller, ButtonName.OK)
                navigateUp()
            }

            else -> {
                // Retry: leave the error screen and hand the relay the scanning route again
                bulkDataLogger.buttonPress(ScreenName.G7PensSyncDosesScanErrors, ButtonName.TryAgain)
                navigateUp()
                // Only lastRoute is set here, with no destination, and this happens between the
                // two navigateUp calls.
                autoNavigationRelay.updateNavigationState(
                    lastRoute = G7PenNavigation.DoseSyncScanning
                )
                navigateUp()
            }
        }
    }

    /**
     * Cancel behaves the same for every error: it logs the press with the current nav id and goes
     * back.
     */
    fun secondaryButtonClick(controller: NavController) {
        logNavId(controller, ButtonName.Cancel)
        navigateUp()
    }
}
