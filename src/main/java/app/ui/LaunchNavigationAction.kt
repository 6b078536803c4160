/*
 * When invoked, it builds a NavigateUpEffect from the function and NavController and runs it in a
 * coroutine on the main dispatcher of the given scope.
 */
package app.ui

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LaunchNavigationAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val function: () -> Unit,
    @JvmField val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        launchNavigation()
    }

    fun launchNavigation() {
        var navigateUpEffect = NavigateUpEffect(function, navController)
        // Dispatchers.Main keeps the navigation work on the UI thread, whatever thread calls
        // invoke.
        scope.launch(Dispatchers.Main) { navigateUpEffect.run() }
    }
}
