package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState

class CalibrationStateCollector(private val model: EventsHistoryViewModel) {
    /**
     * Collects the calibration state of the model; never returns.
     */
    suspend fun collectState() {
        model.calibrationState.collect(CalibrationEventsCollector<CalibrationState>(model))
    }
}
