/*
 * Registers a nested navigation graph under Screen.Graph that starts at Screen.GetToKnowYourApp
 * and uses slide transitions for forward and back navigation. GetToKnowYourAppGraphContent
 * receives the screen states and the controller and defines the graph's destinations.
 */
package app.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.navigation

import com.fendaria.phoenix.ui.screens.settings.supportHelp.app.SupportHelpGetToKnowYourAppFragment

/**
 * Adds the nested "get to know your app" graph to a navigation graph.
 */
class GetToKnowYourAppNavBuilder(
    private val navController: NavHostController,
    private val fragment: SupportHelpGetToKnowYourAppFragment
) : (NavGraphBuilder) -> Unit {
    override fun invoke(graphBuilder: NavGraphBuilder) {
        // Created on each invocation, so every graph build gets its own screen states from the
        // fragment.
        val screenStates = GetToKnowYourAppScreenStates(fragment)
        graphBuilder.navigation<Screen.Graph>(
            startDestination = Screen.GetToKnowYourApp,
            enterTransition = SlideInTransitionFactory(),
            exitTransition = SlideOutTransition(),
            popEnterTransition = SlideInTransition(),
            popExitTransition = PopSlideOutTransition(),
            sizeTransform = null,
            builder = GetToKnowYourAppGraphContent(screenStates, navController)
        )
    }
}
