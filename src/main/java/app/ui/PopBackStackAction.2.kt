package app.ui

import androidx.navigation.NavController

class PopBackStackAction(@JvmField val controller: NavController) : Function0<Unit> {

    override fun invoke() {
        controller.popBackStack(NavRoutes.ScanApplicator, false)
    }
}
