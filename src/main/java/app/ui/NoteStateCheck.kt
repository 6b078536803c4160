/*
 * Tells whether the note editor holds edits by comparing current UI state with the recorded
 * initial state.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.note.presentation.AddEditNoteViewModel

class NoteStateCheck(
    private val viewModel: AddEditNoteViewModel
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // Before an initial state exists, this reports no changes.
        val oldState: UiState = viewModel.initialState ?: return false

        return viewModel._uiState.value.hasChangesFrom(oldState)
    }
}
