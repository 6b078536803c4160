/*
 * Handles a medication pick by serializing the chosen model to a string and storing its brand name
 * in Compose state. It then logs the model and passes the string to onSelect with false.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.MedicationSearchViewModel
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationSearchModel

internal class MedicationSelectAction(
    private val brandNameState: MutableState<String>,
    private val viewModel: MedicationSearchViewModel,
    private val onSelect: (String, Boolean) -> Unit
) : (MedicationSearchModel) -> Unit {
    override fun invoke(model: MedicationSearchModel) {
        // The serialized string, not the model object, is what reaches onSelect.
        val serializedModel = JsonNavType(MedicationSearchModel::class.java).serializeAsValue(model)
        brandNameState.value = model.brandName
        val callback = { onSelect(serializedModel, false) }
        viewModel.logger.d("", "" + model)
        callback()
    }

    /**
     * Named entry point that does exactly what invoke does.
     */
    fun onMedicationSelected(model: MedicationSearchModel) {
        invoke(model)
    }
}
