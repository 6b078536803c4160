/*
 * Serves as a visibility callback: a true flag starts ConnectionsSnackBarCoroutine for the
 * fragment, root view and bottom navigation, and a false flag does nothing.
 */
package app.ui

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

import kotlinx.coroutines.launch

class ConnectionsBottomNavToggle(
    val fragment: ConnectionsScreenFragment,
    val rootView: View,
    val bottomNav: BottomNavigationView
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        if (isVisible) {
            // Runs in the fragment's lifecycle scope and hands that coroutine's own scope to the
            // snack bar routine.
            fragment.lifecycleScope.launch { ConnectionsSnackBarCoroutine(fragment, rootView, bottomNav).invoke(this) }
        }
    }
}
