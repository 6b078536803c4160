/*
 * Composable navigation entry that ignores its animation scope and back-stack entry and renders
 * Composable_Invalid_Cor_Screen with an action built from the controller.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

class AnimatedContentNavigator(val navController: NavController) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, stackEntry: NavBackStackEntry) {
        Composable_Invalid_Cor_Screen(PopBackStackAction13(navController))
    }
}
