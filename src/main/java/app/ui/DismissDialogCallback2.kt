/*
 * Dismisses the sensor-paired alert dialog when invoked with true, returning Unit.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppSensorPairedAlertDialogFragment

class DismissDialogCallback2(val fragment: InAppSensorPairedAlertDialogFragment) : Function1<Any?, Any> {

    override fun invoke(obj: Any?): Any {
        // Null or non-Boolean input throws here.
        val bool = obj as Boolean
        if (bool) {
            fragment.requireDialog().dismiss()
        }
        return Unit
    }
}
