/*
 * Back-navigation callbacks: the extension pops one entry, and the class pops to ScanApplicator
 * while keeping that destination.
 */
package app.ui

import androidx.navigation.NavController

fun NavController.popBackStackAction(): () -> Unit = {
    this.popBackStack()
}

class PopBackStackAction(@JvmField val controller: NavController) : Function0<Unit> {

    override fun invoke() {
        controller.popBackStack(NavRoutes.ScanApplicator, false)
    }
}
