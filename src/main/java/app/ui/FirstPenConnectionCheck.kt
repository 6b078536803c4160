/*
 * After a Lilly Tempo pen pairing search, records the first pen connection once and then navigates
 * onward: during onboarding to pen customization, otherwise to the successfully re-paired screen.
 * The current destination decides between the dialog and the screen variant of each action.
 */
package app.ui

import androidx.navigation.NavDestination
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingPairingSearchLillyTempoViewModel

object FirstPenConnectionCheck {
    suspend fun firstPenConnectionCheck(
        pairingSearchLillyTempoViewModel: G7PensOnBoardingPairingSearchLillyTempoViewModel,
        navDest: NavDestination?
    ) {
        // Only the first connection ever sets the connected flag and enables the insulin summary;
        // later pairings skip both.
        if (!pairingSearchLillyTempoViewModel.g7PenOnboardingChecker.hasFirstPenEverBeenConnected()) {
            pairingSearchLillyTempoViewModel.g7PenOnboardingChecker.setFirstPenConnected(true)
            pairingSearchLillyTempoViewModel.g7PenOnboardingChecker.enableInsulinSummary(true)
        }

        // isCurrentOnboarding alone picks the branch, and the checker updates above run first in
        // both cases.
        if (pairingSearchLillyTempoViewModel.isCurrentOnboarding) {
            // During onboarding, continue to pen customization
            val navAction = if (navDest != null && navDest.id == DestinationIds.DIALOG_DESTINATION_ID) {
                pairingSearchLillyTempoViewModel.g7PenNavigationResource.actionFromAvailableLillyTempoDialogToCustomizePen
            } else {
                pairingSearchLillyTempoViewModel.g7PenNavigationResource.actionFromPairingSearchingLillyTempoToCustomizePen
            }
            pairingSearchLillyTempoViewModel.navigateTo(navAction)
        } else {
            // Outside onboarding, go to the successfully re-paired screen
            val navAction = if (navDest != null && navDest.id == DestinationIds.DIALOG_DESTINATION_ID) {
                pairingSearchLillyTempoViewModel.g7PenNavigationResource.actionFromSearchingDialogForPenToSuccessfullyRePairedScreen
            } else {
                pairingSearchLillyTempoViewModel.g7PenNavigationResource.actionFromSearchingForPenToSuccessfullyRePairedScreen
            }
            pairingSearchLillyTempoViewModel.navigateTo(navAction)
        }
    }
}
