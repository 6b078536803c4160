/*
 * Serves as the callback for a note event. It clears the saving flag, logs the event and a button
 * click, then launches the note save on the view model's IO dispatcher. It hands the save a
 * callback that reports an empty string through onSaveResult.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.fendaria.appco.dexeventsui.events.details.note.presentation.NoteDetailViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlinx.coroutines.launch

class NoteDetailCallbacks(
    private val setSaving: (Boolean) -> Unit,
    private val viewModel: NoteDetailViewModel,
    private val onSaveResult: (String) -> Unit,
) : (DisplayableEvent.NoteDisplayableEvent) -> Unit {

    override fun invoke(event: DisplayableEvent.NoteDisplayableEvent) {
        // The saving flag is reset before the save is launched, so it is already false while
        // saveNote runs.
        setSaving(false)
        val onSaved = { onSaveResult("") }
        viewModel.logger.i("", "")
        viewModel.bulkDataLogger.logButtonClicked(AnalyticsScreen("").screenName, "")
        // The save runs in the background, so invoke returns before saveNote finishes.
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            viewModel.saveNote(event, onSaved)
        }
    }
}
