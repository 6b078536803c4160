/*
 * Bundles a done callback with its navigation controller, so one no-argument call reports Done and
 * then signals completion.
 */
package app.ui

import androidx.navigation.NavController

class NavigateOnDone(
    private val onDone: (NavController, ButtonAction) -> Unit,
    private val navController: NavController,
    private val onFinished: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onDone(navController, ButtonAction.Done)
        onFinished()
    }
}
