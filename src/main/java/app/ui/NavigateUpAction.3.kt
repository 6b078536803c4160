/*
 * Wraps the fragment's navigateUp call as a no-argument function, for use as a callback.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeFragment

class NavigateUpAction(val fragment: BtoConnectionsHomeFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.navigateUp()
    }
}
