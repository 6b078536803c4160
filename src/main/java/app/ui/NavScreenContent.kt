/*
 * Returns a composable lambda that shows Titled, headed by Item's simple class name, around
 * NavigateUpAction18 content.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

internal fun NavScreenContent(navController: NavHostController): @Composable () -> Unit = {
    Titled(Item::class.simpleName, content = NavigateUpAction18(navController))
}
