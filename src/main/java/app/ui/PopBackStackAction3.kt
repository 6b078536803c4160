/*
 * Calls the confirm callback when the flag is set; otherwise it pops the back stack through the
 * new-sensor instructions graph, inclusive, without saving its state.
 */
package app.ui

import androidx.navigation.NavController

class PopBackStackAction3(
    private val condition: Boolean,
    private val onConfirm: () -> Unit,
    private val navController: NavController
) : Function0<Unit> {

    override fun invoke() {
        if (condition) {
            onConfirm()
        } else {
            navController.popBackStack(NavRoutes.NewSensorInstructionsGraph, true, false)
        }
    }
}
