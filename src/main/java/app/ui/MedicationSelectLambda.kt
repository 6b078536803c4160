/*
 * Handles a medication pick: it copies the event's fields into a medication dose entry, serializes
 * that to JSON, shows the brand name in the search field, and hands the JSON and callback to the
 * view model on a background coroutine.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope

import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.MedicationSearchViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationDoseModel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.launch

internal class MedicationSelectLambda(
    // Receives the brand name of the selected medication
    @JvmField val searchText: MutableState<String>,
    @JvmField val viewModel: MedicationSearchViewModel,
    // Called with the serialized medication dose
    @JvmField val onSelect: (String, Boolean) -> Unit,
): Lambda<Unit>(1), Function1<DisplayableEvent.MedicationDisplayableEvent, Unit> {
    fun onMedicationSelected(event: DisplayableEvent.MedicationDisplayableEvent) {
        val jsonNavType = JsonNavType(MedicationDoseEntry::class.java)
        val jsonString =
            jsonNavType.toJson(
                MedicationDoseEntry(
                    medicationDose = MedicationDoseModel(
                        brandName = event.brandName,
                        isCurated = event.isCurated,
                        deliveryType = event.deliveryType,
                        genericName = event.genericName,
                        doseDescription = event.dose,
                    ),
                    duration = event.dose,
                )
            )

        // The search text is set right away, before the launch, so the field updates even though
        // setMedicationInUse runs later on the IO dispatcher.
        searchText.value = event.brandName
        // Bundles onSelect with the JSON so the view model decides when to call back; this method
        // never calls onSelect itself.
        val action = PairingCodeSubmitAction(onSelect = onSelect, jsonString = jsonString)
        // Updates the medication on the view model's IO dispatcher
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            viewModel.setMedicationInUse(event, action)
        }
    }

    /**
     * Lets this object stand in wherever a function of the event is expected; it only forwards the
     * event.
     */
    override fun invoke(event: DisplayableEvent.MedicationDisplayableEvent) = onMedicationSelected(event)
}
