/*
 * Turns the hub's auth status LiveData into a flow and passes only Authenticated values to a
 * GivenNameCollector built from the same view model.
 */
package app.ui

import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.welcome.WelcomeBackViewModel
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import kotlinx.coroutines.flow.filterIsInstance

class AuthStatusCollector4(val viewModel: WelcomeBackViewModel) {

    suspend fun collectAuthStatus() {

        // Equal consecutive statuses are dropped first, so a repeated Authenticated status reaches
        // the collector once.
        val authStatusFlow = viewModel.hub.authStatusLiveData.distinctUntilChanged().asFlow()

        authStatusFlow.filterIsInstance<AuthStatus.Authenticated>().collect(GivenNameCollector(viewModel))
    }
}
