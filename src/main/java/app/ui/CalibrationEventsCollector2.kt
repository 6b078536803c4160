/*
 * Flow collector that checks each emitted CGM system state for a nominal paired transmitter
 * session. When no such session is found, it asks the events history view model to refresh
 * calibration events with NOT_USED.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isNominal
import com.fendaria.cgmfoundation.systemstate.txsessionstate.txSessionState
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState

import kotlinx.coroutines.flow.FlowCollector

class CalibrationEventsCollector2<T>(private val model: EventsHistoryViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a CgmSystemState makes this cast throw ClassCastException.
        collectState(value as CgmSystemState)
    }

    suspend fun collectState(state: CgmSystemState) {
        val txHalfTriggers = when (state) {
            is CgmSystemState.Operational -> {
                val txState = state.operationalState.txState
                // Yields Paired only for a non-null session state on a nominal transmitter; any
                // other state gives null.
                txState.txSessionState?.takeIf { txState.isNominal() }?.let { TxState.Paired(it) }
            }

            else -> null
        }
        // Calibration events are refreshed only when there is no nominal paired session.
        when (txHalfTriggers) {
            null -> model.refreshCalibrationEvents(CalibrationState.NOT_USED)
            else -> {
            }
        }
    }
}
