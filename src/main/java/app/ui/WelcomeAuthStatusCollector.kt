/*
 * Drops repeated consecutive auth statuses from the view model's hub, turns them into a flow and
 * collects it, suspending while collection runs.
 */
package app.ui

import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import com.fendaria.phoenix.ui.screens.onboarding.express.welcome.WelcomeViewModel

class WelcomeAuthStatusCollector(
		val model: WelcomeViewModel
)
{
	suspend fun collectAuthStatus()
	{
		AuthStatusFlow(model.hub.authStatusLiveData.distinctUntilChanged().asFlow()).collect(AuthStateCollector(model))
	}
}
