/*
 * Handles a string click on the insulin add/edit screen by logging it, then enabling save.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.AddEditInsulinViewModel
import kotlinx.coroutines.flow.update

class InsulinButtonClickHandler(private val receiver: AddEditInsulinViewModel) :
	(String) -> Unit {

	override fun invoke(value: String) {
		receiver.bulkDataLogger.logButtonClicked(
			value,
			StringDecoder.decode("", (LabelKeySource.value() xor 0x7e82).toShort())
		)
		// Also hides the discard dialog in the same state update.
		receiver._uiState.update {
			it.copy(isSaveEnabled = true, showDiscardDialog = false)
		}
	}

}
