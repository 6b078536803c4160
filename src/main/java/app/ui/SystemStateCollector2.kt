/*
 * Suspends while collecting the model's local system state publisher, passing every emission to a
 * CalibrationEventsCollector2 built on the same model.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel

class SystemStateCollector2(private val model: EventsHistoryViewModel) {
    suspend operator fun invoke() {
        model.cgmSystemService.localSystemStatePublisher.collect(CalibrationEventsCollector2(model))
    }
}
