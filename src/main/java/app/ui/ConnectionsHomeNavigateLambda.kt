/*
 * Navigation callback that, when invoked, makes the fragment's NavController follow the
 * connections-home action.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeFragment

class ConnectionsHomeNavigateLambda(private val fragment: BtoConnectionsHomeFragment)
  : Function0<Unit> {
  override fun invoke() {
    // findNavController throws if the fragment is not attached to a navigation host.
    fragment.findNavController().navigate(ActionIds.connectionsHomeAction);
  }
}
