package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingAvailableLillyTempoViewModel

/**
 * Logs the save action, connects to the pen and saves the connection result.
 * @param navController the navigation controller, used when logging the navigation id
 * @param penProfile the pen to connect to
 */
suspend fun G7PensOnBoardingAvailableLillyTempoViewModel.connectPen(
        navController: NavController,
        penProfile: PenProfile
) {
        logNavId(navController, ButtonAction.Save)
        g7PensRepository.connectToPen(penProfile, false, 20.0).also { result ->
                g7PensRepository.saveConnectedResult(result)
        }
}
