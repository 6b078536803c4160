/*
 * Suspends while the onboarding LiveData is collected as a flow. Each value goes to one shared
 * BooleanLogAction, and collectLatest cancels an unfinished handler when a newer value arrives.
 */
package app.ui

import androidx.lifecycle.asFlow
import com.fendaria.phoenix.util.HealthConnectLiveDataHub
import kotlinx.coroutines.flow.collectLatest

class HealthConnectOnboardingCollector(
    private val healthConnectLiveDataHub: HealthConnectLiveDataHub
) {
    suspend fun collect() {
        healthConnectLiveDataHub.isHealthConnectOnboarded.asFlow().collectLatest(BooleanLogAction()::invoke)
    }
}
