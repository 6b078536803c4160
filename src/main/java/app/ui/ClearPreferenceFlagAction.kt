/*
 * Clears a stored boolean preference flag, then runs PhotoDeletedCheck on the view model's main
 * dispatcher.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.AddEditBloodGlucoseViewModel

import kotlinx.coroutines.withContext

class ClearPreferenceFlagAction(
    private val model: AddEditBloodGlucoseViewModel,
    private val callback: (Boolean) -> Unit,
) {

    suspend operator fun invoke() {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        model.sharedPreferences.edit().putBoolean(PhotoPickerScreen.decodeString("", (SeedProvider2.seed() xor 0x435c).toShort()), false).apply()
        // The check and its callback run on mainDispatcher, whatever dispatcher invoke() was
        // called from.
        withContext(model.mainDispatcher) {
            PhotoDeletedCheck(callback, model)()
        }
    }

}
