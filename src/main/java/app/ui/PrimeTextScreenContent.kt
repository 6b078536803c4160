/*
 * Renders ScreenContent with a NavigateUpReference4 built from the given controller.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
fun PrimeTextScreenContent(navController: NavController) {
    ScreenContent(NavigateUpReference4(navController))
}
