/*
 * Collects the hub's screen state LiveData as a flow and feeds each value to a
 * TimeLossSyncCollector built on the same hub.
 */
package app.ui

import androidx.lifecycle.asFlow
import com.fendaria.phoenix.util.HealthConnectLiveDataHub
import kotlinx.coroutines.CoroutineScope

class ScreenStateCollectorLambda(val hub: HealthConnectLiveDataHub) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused, and the call suspends while the collection lasts.
     */
    public override suspend fun  invoke(scope: CoroutineScope) {
        this.hub.screenState.asFlow().collect(TimeLossSyncCollector(this.hub))
    }
}
