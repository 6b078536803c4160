/*
 * Two-argument callback that navigates the NavController to a DestinationRoute built from the
 * given route string and provisional flag.
 */
package app.ui

import androidx.navigation.NavController

class NavigateLambda3(
    val navController: NavController,
) : Function2<String, Boolean, Unit> {
    override fun invoke(
        route: String,
        isProvisional: Boolean,
    ) {
        navController.navigate(DestinationRoute(route = route, isProvisional = isProvisional))
    }
}
