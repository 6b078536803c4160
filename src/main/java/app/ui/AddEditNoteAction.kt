package app.ui

import android.content.Context
import androidx.compose.runtime.State
import com.fendaria.appco.dexeventsui.events.addEditEvent.note.presentation.AddEditNoteViewModel
import kotlinx.coroutines.launch

// ===== ARCHITECTURE_DOCUMENTATION =====
// Category: UI
// Purpose: Action handler for adding/editing a note event
// ===== END_DOCUMENTATION =====
class AddEditNoteAction(
    private val model: AddEditNoteViewModel,
    private val onDone: Function0<Unit>,
    private val context: Context,
    private val state: State<ScheduleEntry>
) : Function0<Unit> {
    private fun triggerAction() {
        // Only when the note has no event id yet
        if (model.eventId.isNullOrEmpty()) {
            AppCoroutineScope.scope.launch { TopAppBarEffect(context, state) }
        }
        onDone()
    }

    override fun invoke() {
        triggerAction()
    }
}
