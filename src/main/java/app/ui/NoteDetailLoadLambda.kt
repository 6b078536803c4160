package app.ui

import com.fendaria.appco.dexeventsui.events.details.note.presentation.NoteDetailViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that requests the note detail for the current event id
 * of the [NoteDetailViewModel].
 */
class NoteDetailLoadLambda(
    private val model: NoteDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.getNoteDetail(model.eventId)
    }
}
