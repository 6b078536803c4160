/*
 * Answers navigation questions by comparing the controller's current destination id with fixed
 * fragment ids.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.utils.INavigationUtil

class NavDestinationChecker : INavigationUtil {

    /**
     * This returns false when there is no current destination, because a null id is not in the
     * list. Otherwise it is true only for the listed alert screens.
     */
    override fun isInAppAlertModalDisplayed(navController: NavController) = navController.currentDestination?.id in listOf(
        R.id.bgLevelsScreenFragment,
        R.id.pairingConfirmationFragment,
        R.id.needSupportFragment,
        R.id.outOfRangeFragment,
        R.id.pairingFailedFragment,
        R.id.signOutDialogFragment,
        R.id.calibrationNeededFragment,
        R.id.calibrationLowerFragment,
        R.id.siteChangeFragment,
        R.id.sensorStoppedFragment
    )

    /**
     * A null current destination also gives false here.
     */
    override fun isLegalAgreementsShowing(navController: NavController) =
        navController.currentDestination?.id == R.id.legalSplashFragment
}
