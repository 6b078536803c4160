/*
 * Adapts an AddEditNoteViewModel to a (String) -> Unit that forwards each string to onNoteChanged.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.note.presentation.AddEditNoteViewModel

internal class NoteChangedReference(private val receiver: AddEditNoteViewModel) : (String) -> Unit {
  override fun invoke(p1: String) {
    receiver.onNoteChanged(p1)
  }
}
