/*
 * Each call wraps the route string in an ArgumentRoute and navigates the held controller to it.
 */
package app.ui

import androidx.navigation.NavHostController
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class NavigateToRouteAction3(private val controller: NavHostController) : Lambda<Unit>(1), Function1<String, Unit> {
    override operator fun invoke(route: String) {
        controller.navigate(ArgumentRoute(route))
    }
}
