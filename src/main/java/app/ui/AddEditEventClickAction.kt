/*
 * Runs the add/edit event click: when the view model has no event id, or an empty one, it launches
 * ShowMessageEffect on AppCoroutineScope.scope. It then always calls the async callback.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.State
import com.fendaria.appco.dexeventsui.events.addEditEvent.activity.presentation.AddEditActivityViewModel
import kotlinx.coroutines.launch

class AddEditEventClickAction(
    private val model: AddEditActivityViewModel,
    private val async: () -> Unit,
    private val context: Context,
    private val state: State<ActivityFormState>,
) : () -> Unit {

    override fun invoke() {
        val currentEventId = model.eventId
        // Only a newly created event (no id yet) triggers the message
        if (currentEventId == null || currentEventId.isEmpty()) {
            AppCoroutineScope.scope.launch {
                ShowMessageEffect(context, state)
            }
        }
        // The launched message coroutine is not awaited, so this callback can run before the
        // message appears.
        async()
    }
}
