/*
 * Marks the insulin add/edit view model as needing a date-time selection and closes comment
 * editing and both selectors in its UI state.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.AddEditInsulinViewModel
import kotlinx.coroutines.flow.update

internal class RequireDateTimeSelection(
    private val receiver: AddEditInsulinViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.isDateTimeSelectionRequired = true
        // MutableStateFlow.update applies the copy atomically, keeping other fields changed
        // concurrently.
        receiver._uiState.update { state ->
            state.copy(
                isCommentEditMode = false,
                isTypeSelectorExpanded = false,
                isDoseUnitSelectorExpanded = false
            )
        }
    }

}
