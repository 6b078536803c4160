/*
 * Shows the hub's time-loss sync status each time the emitted UI state is a ValueHolder9.
 */
package app.ui

import com.fendaria.phoenix.util.HealthConnectLiveDataHub

import kotlinx.coroutines.flow.FlowCollector

class TimeLossSyncCollector<T>(private val hub: HealthConnectLiveDataHub) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        // A non-null value that is not a UiStateBase makes this cast throw ClassCastException.
        if ((value as UiStateBase?) is ValueHolder9) {
            hub.displayTimeLossSyncStatus()
        }
    }
}
