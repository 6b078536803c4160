/*
 * Adapts the view model's onDateSelected into a plain one-argument function of LocalDate.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.note.presentation.AddEditNoteViewModel
import java.time.LocalDate

class DateSelectedReference(private val receiver: AddEditNoteViewModel) :
    Function1<LocalDate, Unit> { override fun invoke(p1: LocalDate) = receiver.onDateSelected(p1) }
