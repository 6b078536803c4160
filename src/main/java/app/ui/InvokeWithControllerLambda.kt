/*
 * Binds a controller to a callback, turning it into a no-argument action to run later.
 */
package app.ui

import androidx.navigation.NavHostController

internal class InvokeWithControllerLambda(
    private val function: (NavHostController) -> Unit,
    private val controller: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        function(controller)
    }
}
