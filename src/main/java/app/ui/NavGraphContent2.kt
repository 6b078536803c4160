/*
 * Composable wrapper showing the stub screen, with its up-navigation tied to the held
 * NavController.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

class NavGraphContent2(val navController: NavController) {

    @Composable
    fun Content() {
        ComposableStubs38.Screen(onNavigateUp = NavigateUpAction38(navController))
    }
}
