/*
 * Composable top app bar that shows the shared DialogComposables title. Its navigation icon slot
 * is handed to HowItWorksIconContent, which gets the same view model and nav controller that were
 * passed in here.
 */
package app.ui

import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.IG7PensOnboardingPelbeRaHowItWorksViewModel

@Composable
fun HowItWorksTopBarContent(
    howItWorksViewModel: IG7PensOnboardingPelbeRaHowItWorksViewModel,
    navController: NavController
) {
    TopAppBar(
        title = DialogComposables.title,
        navigationIcon = {
            HowItWorksIconContent(
                howItWorksViewModel = howItWorksViewModel,
                navController = navController
            )
        }
    )
}
