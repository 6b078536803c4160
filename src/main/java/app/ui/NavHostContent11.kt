package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * NavHost destination content: renders the screen with the given insets and
 * navigation callbacks bound to the [navController].
 */
internal class NavHostContent11(
    private val paddingValues: WindowInsets,
    private val navController: NavController
) {
    @Composable operator fun invoke(animatedContentScope: androidx.compose.animation.AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        ScreenHelpers2.navHostScreen(
            paddingValues = paddingValues,
            onNavigateToManualEntry = NavigateToManualEntryLambda(navController),
            onBack = PopBackStackAction5(navController)
        )
    }
}
