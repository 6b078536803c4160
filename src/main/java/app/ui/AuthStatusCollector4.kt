package app.ui

import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.welcome.WelcomeBackViewModel
import kotlinx.coroutines.flow.map

class AuthStatusCollector4(val viewModel: WelcomeBackViewModel) {

    suspend fun collectAuthStatus() {

        val authStatusFlow = viewModel.hub.authStatusLiveData.distinctUntilChanged().asFlow()

        authStatusFlow.map(LiveDataMapper10::map).collect(GivenNameCollector(viewModel))
    }
}
