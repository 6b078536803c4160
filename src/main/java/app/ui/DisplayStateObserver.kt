/*
 * Collects the hub's display-state LiveData as a flow and hands each value to a collector built
 * from the same hub and scope.
 */
package app.ui

import androidx.lifecycle.asFlow
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import kotlinx.coroutines.CoroutineScope

class DisplayStateObserver(
    private val hub: G7CgmCoreLiveDataHub,
) {
    suspend fun observe(scope: CoroutineScope) {
        hub.displayStateLiveData.asFlow().collect(
            OnboardingCompletionCollector(hub, scope)
        )
    }
}
