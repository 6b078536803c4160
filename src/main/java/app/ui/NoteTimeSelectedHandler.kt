/*
 * Adapts a time callback to the note view model, forwarding each selected LocalTime unchanged to
 * onTimeSelected.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.note.presentation.AddEditNoteViewModel
import java.time.LocalTime

class NoteTimeSelectedHandler(
    private val viewModel: AddEditNoteViewModel
) : Function1<LocalTime, Unit> {
    override fun invoke(time: LocalTime) {
        viewModel.onTimeSelected(time)
    }
}
