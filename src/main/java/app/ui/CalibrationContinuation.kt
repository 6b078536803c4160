/*
 * Suspends until the view model's isCalibrationCompleted returns, then hands back its result
 * unchanged.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel

internal suspend fun CalibrationContinuation(model: EventsHistoryViewModel): Boolean {
    return model.isCalibrationCompleted()
}
