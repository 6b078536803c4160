/*
 * Emits into a LiveData scope true only while transmitter settings exist, the stored validity flow
 * is true and a display state is present; repeated results are suppressed.
 */
package app.ui

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asFlow
import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class TransmitterSettingsCollector(
    private val checker: SensorTypeChecker,
) {
    suspend fun collect(scope: LiveDataScope<Any?>) {
        // combine waits for a first value from every source, then recomputes on each later change.
        combine(
            checker.g7CgmCoreLiveDataHub.transmitterSettingLiveData.asFlow().map { it != null }.distinctUntilChanged(),
            checker.getStoredCorValidityFlow,
            checker.displayState.asFlow(),
        ) { transmitterBound, corValid, displayState ->
            when {
                !transmitterBound -> false
                corValid -> displayState != null
                else -> false
            }
        }.distinctUntilChanged().collect { result -> scope.emit(result) }
    }
}
