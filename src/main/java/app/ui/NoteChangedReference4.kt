/*
 * Forwards each note string to the view model's onNoteChanged, so the view model can be passed
 * wherever a (String) -> Unit callback is needed.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.activity.presentation.AddEditActivityViewModel

class NoteChangedReference4(private val receiver: AddEditActivityViewModel) : (String) -> Unit {
    override fun invoke(note: String) {
        receiver.onNoteChanged(note)
    }
}
