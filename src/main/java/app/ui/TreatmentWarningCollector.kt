/*
 * Maps one glucose reading to a treatment-decision warning id, keeps the view model's snackbar
 * state consistent with it, and emits the id into a LiveData scope.
 */
package app.ui

import androidx.lifecycle.LiveDataScope
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

internal class TreatmentWarningCollector(private val model: GlucoseScreenViewModel, private val reading: GlucoseReading?) {
    suspend fun collect(scope: LiveDataScope<Int?>) {
        // A null reading yields a null id.
        val newWarningId: Int? = reading?.let { model.treatmentDecisionWarningChecker.getWarningId(it) }
        // For example, previous 5 and new null posts 5 to the dismiss signal; previous null and
        // new 7 posts null.
        if (model.currentSnackbarWarningTextId != newWarningId) {
            // The warning changed: dismiss the snackbar showing the previous one
            model._forceDismissSnackbar.value = model.currentSnackbarWarningTextId
        }
        // Stored before emitting so the next collect compares against this id.
        model.currentSnackbarWarningTextId = newWarningId
        scope.emit(newWarningId)
    }
}
