/*
 * Handles an optional message by showing it through runBtoSnackbarCoroutine, using the fragment,
 * its view and the bottom navigation bar.
 */
package app.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.launch

internal class ConnectionsInitAction(
    private val fragment: ConnectionsScreenFragment,
    private val view: View,
    private val bottomNavigationView: BottomNavigationView
) : Function1<String?, Unit> {
    override fun invoke(message: String?) {
        // Null or empty messages are dropped, so no coroutine is started.
        if (!message.isNullOrEmpty()) {
            // Launching in the fragment's lifecycleScope cancels the work once that lifecycle is
            // destroyed.
            this@ConnectionsInitAction.fragment.lifecycleScope.launch { runBtoSnackbarCoroutine(message, this@ConnectionsInitAction.fragment, this@ConnectionsInitAction.view, this@ConnectionsInitAction.bottomNavigationView) }
        }
    }
}
