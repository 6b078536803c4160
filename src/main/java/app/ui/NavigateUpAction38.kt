/*
 * Action that moves the held NavController up one destination.
 */
package app.ui

import androidx.navigation.NavController

internal class NavigateUpAction38(
    private val controller: NavController,
) : Function0<Unit> {
    override fun invoke() {
        controller.navigateUp()
    }
}
