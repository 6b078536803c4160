/*
 * Navigates the stored NavHostController to a ScreenRoute3 built from each route string it is
 * given.
 */
package app.ui

import androidx.navigation.NavHostController
import kotlin.Unit

class NavigateToRouteLambda3(
    val controller: NavHostController,
) : Function1<String, Unit> {
    override fun invoke(route: String) {
        controller.navigate(ScreenRoute3(route))
    }
}
