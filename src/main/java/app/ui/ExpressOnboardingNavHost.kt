/*
 * Builds the express onboarding navigation host as a composable that fills the screen and starts
 * at the graph route. Each composition remembers one nav controller, so the back stack survives
 * recomposition, and passes it with the activity to the graph builder that defines the
 * destinations. Forward navigation and back pops each get their own slide enter and exit
 * transitions.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.fendaria.phoenix.ui.screens.onboarding.express.ExpressOnboardingActivity

internal class ExpressOnboardingNavHost(private val activity: ExpressOnboardingActivity) {
    @Composable
    operator fun invoke() {
        val navController = rememberNavController()
        NavHost(
            navController = navController,
            startDestination = NavRoutes.Graph,
            modifier = Modifier.fillMaxSize(),
            enterTransition = SlideInTransitionLambda(),
            exitTransition = SlideOutTransition7(),
            popEnterTransition = SlideInTransition5(),
            popExitTransition = SlideOutTransitionLambda(),
            builder = ExpressNavGraphBuilder(navController, activity)
        )
    }
}
