/*
 * Wraps a fragment and one fixed view as an (Int) -> Unit callback that navigates to each given
 * id.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeFragment

internal class ConnectionsNavigator(
    private val fragment: BtoConnectionsHomeFragment,
    private val view: View
) : (Int) -> Unit {
    override fun invoke(id: Int) {
        fragment.navigateTo(view, id)
    }
}
