/*
 * Runs two callbacks in a fixed order: first reports the banner section title, then hands over the
 * navigation controller.
 */
package app.ui

import androidx.navigation.NavHostController

class NavigationLambda(
    private val onTitleSelected: (String) -> Unit,
    private val connectionStrings: ConnectionStrings,
    private val onControllerReady: (NavHostController) -> Unit,
    private val controller: NavHostController,
) : () -> Unit {

    override fun invoke() {
        onTitleSelected(connectionStrings.bannerSection.title)
        onControllerReady(controller)
    }
}
