/*
 * Function object that navigates the held NavHostController to EventId(route) on each invoke.
 */
package app.ui

import androidx.navigation.NavHostController

class NavigateToRouteLambda(private val navController: NavHostController) : Function1<String, Unit> {
    override fun invoke(route: String) {
      navController.navigate(EventId(route))
    }
}
