/*
 * Handles the button on the dose-sync scanning-errors dialog by picking a navigation outcome and
 * an analytics event from the view model's current scanning error. The view model supplies the
 * auto-navigation relay, the bulk data logger and the navigate-up calls.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensDoseSyncScanningErrorsDialog

class G7PensScanErrorsAction(
    @JvmField val fragment: G7PensDoseSyncScanningErrorsDialog
) : () -> Unit {

    override fun invoke() {
        val root = fragment.viewModel
        // Resolved before the branch but read only by the DEFAULT case.
        val navController = fragment.findNavController()
        // Cases are tried in order: NONE and DEFAULT match by equality, IAmStableBox by type, and
        // any other error takes the try-again path.
        when (val errorType = root.scanningError) {
            DefaultLabel.NONE -> {
                root.autoNavigationRelay.updateNavigationState(
                    actionScreenName = EmptyMessageState.EMPTY,
                    popBackStack = true
                )
                root.bulkDataLogger.buttonPress(
                    screenName = ScreenName.G7PensSyncDosesScanErrors,
                    action = ButtonAction.G7PensSetupNewPen
                )
            }
            is IAmStableBox -> {
                // The relay's target screen is built from this error's deviceNameKey, and the back
                // stack is popped as in the NONE case.
                root.autoNavigationRelay.updateNavigationState(
                    actionScreenName = ActionScreenState(
                        errorType.deviceNameKey
                    ),
                    popBackStack = true
                )
                root.bulkDataLogger.buttonPress(
                    screenName = ScreenName.G7PensSyncDosesScanErrors,
                    action = ButtonAction.G7PensFinishSetup
                )
            }
            MessageDefaults2.DEFAULT -> {
                root.logNavId(navController, ButtonAction.OK)
                root.navigateUp()
            }
            else -> {
                root.bulkDataLogger.buttonPress(
                    screenName = ScreenName.G7PensSyncDosesScanErrors,
                    action = ButtonAction.TryAgain
                )
                root.navigateUp()
                root.autoNavigationRelay.updateNavigationState(
                    navDirections = EmptyState2.EMPTY
                )
                root.navigateUp()
            }
        }
    }
}
