/*
 * Wraps a NavHostController as a no-argument callback that navigates up.
 */
package app.ui

import androidx.navigation.NavHostController

class NavigateUpAction25(private val receiver: NavHostController) : () -> Unit {
    override fun invoke() {
        receiver.navigateUp()
    }
}
