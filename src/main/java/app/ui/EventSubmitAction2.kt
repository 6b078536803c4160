/*
 * Handles a submit by reading the view model's eventId: when it is null or empty,
 * LaunchSetupEffect is launched on AppCoroutineScope.scope with the context and UI state, and then
 * onDone runs in every case.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.State
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.presentation.AddEditFastingGlucoseViewModel
import kotlinx.coroutines.launch

class onSubmit2(
    val model: AddEditFastingGlucoseViewModel,
    val onDone: () -> Unit,
    val context: Context,
    val state: State<FastingGlucoseUiState>
) : Function0<Unit> {
    override fun invoke() {
        val stateHolder = this.model
        val stateObj = stateHolder.eventId
        // Only a new event (no id yet) triggers the background work
        val skip = stateObj == null || stateObj.length == 0
        if (skip) {
            AppCoroutineScope.scope.launch {
                LaunchSetupEffect(context, state)
            }
        }
        val doneCallback = this.onDone
        // Runs right after launch returns, without waiting for the launched work to finish.
        doneCallback()
    }
}
