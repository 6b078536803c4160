/*
 * Handles a save-note click: it logs the click for the note screen, then launches the save in the
 * view model's scope, handing it a confirm callback from the caller's handlers.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.fendaria.appco.dexeventsui.events.addEditEvent.note.presentation.AddEditNoteViewModel
import kotlinx.coroutines.launch

class SaveNoteAction(
    private val viewModel: AddEditNoteViewModel,
    private val context: Context,
    private val onSaved: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val textState: State<String>,
) : () -> Unit {

    override fun invoke() {
        val confirm = ConfirmTextLambda(onSaved, onDismiss, textState)
        val screenName = AddEditNoteScreenName().screenName
        val key = DecodeKey.current()
        // The logged button label is produced by decoding with the current key.
        viewModel.bulkDataLogger.logButtonClicked(
            screenName,
            ActivityDetailHandler.decode(
                "",
                ((key or 0xffffa2fc.toInt()) and (key.inv() or 23811)).toShort(),
                (DecodeKey.current() xor 0xfffffbd5.toInt()).toShort()
            )
        )
        // Runs on the IO dispatcher; viewModelScope cancels it once the view model is cleared.
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            SaveNoteEventLambda(viewModel, context, confirm)()
        }
    }
}
