/*
 * A no-argument callback that sends the held fragment's home view model to the relogin destination
 * supplied by BtoResourceProvider.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeFragment

internal class NavigateToReloginAction(private val fragment: BtoConnectionsHomeFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.homeViewModel.navigateTo(BtoResourceProvider.actionFromBtoConnectionsHomeScreenToRelogin)
    }
}
