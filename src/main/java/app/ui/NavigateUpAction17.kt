/*
 * Callback that asks the nav controller to navigate up.
 */
package app.ui

import androidx.navigation.NavHostController

class NavigateUpAction17(
    val controller: NavHostController
) : Function0<Unit> {
    override fun invoke() { controller.navigateUp() }
}
