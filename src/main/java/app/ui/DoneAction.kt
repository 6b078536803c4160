/*
 * Runs onDone when shouldPop is true; otherwise it leaves NewSensorInstructionsGraph by popping
 * the back stack.
 */
package app.ui

import androidx.navigation.NavController

class DoneAction(private val shouldPop: Boolean, private val onDone: Function0<Unit>, private val navController: NavController) : Function0<Unit> {
    override fun invoke() {
        if (shouldPop) {
            onDone()
        } else {
            // With inclusive set to true, the graph entry itself is removed too, and its state
            // isn't saved.
            navController.popBackStack(NavRoutes.NewSensorInstructionsGraph, true, false)
        }
    }
}
