package app.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.launch

class ConnectionsLaunchHandler(val fragment: ConnectionsScreenFragment, val view: View, val bottomNav: BottomNavigationView) : Function1<String?, Unit> {
    override fun invoke(invoke: String?) {
        if (invoke.isNullOrEmpty()) {
            return
        }
        // The launch is tied to the fragment's lifecycleScope, so the snackbar coroutine is
        // cancelled when that lifecycle is destroyed.
        fragment.lifecycleScope.launch { BtoOnboardingSnackbarLambda(
            fragment, view, invoke, bottomNav).invoke() }
    }
}
