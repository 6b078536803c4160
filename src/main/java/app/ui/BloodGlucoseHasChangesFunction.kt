/*
 * Wraps a blood-glucose add/edit view model as a no-argument Boolean function that reports whether
 * it has unsaved changes.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.AddEditBloodGlucoseViewModel

class BloodGlucoseHasChangesFunction(private val receiver: AddEditBloodGlucoseViewModel) : () -> Boolean {
    override fun invoke(): Boolean =
        with(receiver) {
            hasUnsavedChanges()
        }
}
