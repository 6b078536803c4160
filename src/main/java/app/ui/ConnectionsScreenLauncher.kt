/*
 * Serves as a String? callback that shows a snackbar on the connections fragment for each
 * non-empty title it receives. The work is launched in the fragment's lifecycleScope, so it is
 * cancelled when that lifecycle is destroyed.
 */
package app.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.launch

class ConnectionsScreenLauncher(
    val allConnectionsFragment: ConnectionsScreenFragment,
    val connectionsContainer: View,
    val connectionsNav: BottomNavigationView?
) :
    (String?) -> Unit {
    override fun invoke(invoke: String?): Unit {
        // Null and empty strings launch nothing and show no snackbar.
        if (invoke?.isNotEmpty() == true) {
            allConnectionsFragment.lifecycleScope.launch {
                allConnectionsFragment.showConnectionsSnackbar(
                    connectionsContainer = connectionsContainer,
                    snackbarTitle = invoke,
                    connectionsNav = connectionsNav
                )
            }
        }
    }
}
