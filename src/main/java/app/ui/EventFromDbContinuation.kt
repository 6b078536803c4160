/*
 * Wraps an AddEditBloodGlucoseViewModel so that its suspending getEventFromDB lookup runs as a
 * single step.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.AddEditBloodGlucoseViewModel

// Resumes the view model's suspending database lookup.
class EventFromDbContinuation(
    private val model: AddEditBloodGlucoseViewModel
) {
    suspend fun invokeSuspend(): Any? {
        val eventFromDB = model.getEventFromDB()
        // The result is typed Any?, so callers must cast it back to the event type.
        return eventFromDB
    }
}
