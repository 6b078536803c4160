/*
 * A zero-argument callable bound to an AddEditBloodGlucoseViewModel that, when invoked, takes the
 * view model's UI state out of editing and shows the delete confirmation.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.AddEditBloodGlucoseViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

// Name and signature of the referenced member are decoded at runtime.
class BloodGlucoseStateReset(viewModel: Any?) : FunctionReferenceImpl(
    0, viewModel, AddEditBloodGlucoseViewModel::class.java,
    NameText.decode("", (TextKey.seed() xor 0x4430).toShort()),
    SignatureText.decode("", (TextKey.seed() xor 0x4352).toShort(), (TextKey.seed() xor 0x451c).toShort()), 0),
       Function0<Any?> {
    override fun invoke() {
        // The bound receiver must be an AddEditBloodGlucoseViewModel, or this cast throws.
        val value = (receiver as AddEditBloodGlucoseViewModel)._uiState
        // update retries the copy until it lands, so fields changed concurrently are kept.
        value.update {
            it.copy(isEditing = false, showDeleteConfirmation = true)
        }
    }
}
