package app.ui

import androidx.lifecycle.viewModelScope
import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.MedicationSearchViewModel
import kotlinx.coroutines.launch

// Starts the search coroutine for non-empty text, otherwise reloads the recent search history
internal class MedicationSearchFunction(private val receiver: MedicationSearchViewModel) : (String) -> Unit {
	override fun invoke(value: String) {
		if (value.isNotEmpty()) {
			receiver.viewModelScope.launch(receiver.ioDispatcher, block = MedicationSearchTask(receiver, value, null))
		} else {
			receiver.loadRecentSearchHistory()
		}
	}
}
