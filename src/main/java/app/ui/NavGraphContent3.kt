/*
 * Returns a composable lambda that renders ComposeHelpers.Content with a NavigateUpReference3
 * built from navController.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

internal fun NavGraphContent3(navController: NavHostController): @Composable () -> Unit = {
    ComposeHelpers.Content(NavigateUpReference3(navController))
}
