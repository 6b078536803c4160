/*
 * Wraps a navigation controller as a no-argument callback that navigates up.
 */
package app.ui

import androidx.navigation.NavHostController

class NavigateUpAction(private val receiver: NavHostController) : () -> Unit {
    operator override fun invoke() {
        receiver.navigateUp()
    }
}
