/*
 * Wraps a title callback and a controller callback as a no-argument action that fires both, always
 * title first.
 */
package app.ui

import androidx.navigation.NavHostController

class ControllerNavigationAction(
    private val onTitle: (String) -> Unit,
    private val strings: ConnectionStrings,
    private val onController: (NavHostController) -> Unit,
    private val controller: NavHostController,
) : () -> Unit {
    override fun invoke() {
        onTitle(strings.header.title)
        onController(controller)
    }
}
