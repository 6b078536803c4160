/*
 * Turns a flow of CalibrationState into view-model updates by passing each collected value, in
 * emission order, to refreshCalibrationEvents on the model given at construction.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that forwards each CalibrationState to EventsHistoryViewModel.refreshCalibrationEvents.
 */
class CalibrationEventsCollector<T>(private val model: EventsHistoryViewModel) : FlowCollector<CalibrationState> {
    override suspend fun emit(value: CalibrationState) {
        model.refreshCalibrationEvents(value)
    }
}
