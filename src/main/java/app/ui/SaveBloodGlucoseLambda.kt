/*
 * Handles a save click by building a callback from the handlers and the current draft and label
 * state, logging the click, and then starting the save in the view model's coroutine scope on its
 * I/O dispatcher.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.AddEditBloodGlucoseViewModel
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.confirmation.BloodGlucoseEventData
import kotlinx.coroutines.launch

/**
 * Logs the save button click and saves the blood glucose event on the view model's I/O dispatcher.
 */
class SaveBloodGlucoseLambda(
    val model: AddEditBloodGlucoseViewModel,
    val context: Context,
    val onSave: (BloodGlucoseEventData) -> Unit,
    val onError: (String) -> Unit,
    val onDismiss: () -> Unit,
    val draftState: State<EventDraft>,
    val labelState: State<String>,
) : () -> Unit {
    override fun invoke() {
        // A new callback is made on each click, wrapping the handlers and both State holders.
        val callback = SaveBloodGlucoseCallback(onSave, model, onError, onDismiss, draftState, labelState)
        val seed = CipherSeed.seed()
        // The click is logged before the save is launched, so it is recorded even if saving fails.
        model.bulkDataLogger.logButtonClicked(
            AddBloodGlucoseScreen().screenName,
            StringCipher.decrypt("", ((seed or -27701) and (seed.inv() or 27700)).toShort()),
        )
        // Launched in viewModelScope, the save is cancelled when the view model is cleared.
        model.viewModelScope.launch(model.ioDispatcher) {
            model.saveBloodGlucoseEvent(context, callback)
        }
    }
}
