/*
 * Forwards only true values from a Boolean flow to the hub's foreground handler, ignoring false
 * ones.
 */
package app.ui

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import kotlinx.coroutines.flow.FlowCollector

class AppForegroundCollector(
    private val _hub: G7CgmCoreLiveDataHub
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            _hub.onAppInForegroundHandler()
        }
    }
}
