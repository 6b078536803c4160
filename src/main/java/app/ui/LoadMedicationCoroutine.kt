/*
 * Loads medication choices into an add/edit medication view model's state from one of three
 * sources: a JSON-encoded recent dose entry, JSON-encoded search parameters, or a stored
 * medication event looked up by id. Each path asks the medication data service for doses and
 * stores the list on the view model. It then builds delivery-type and dose options with the view
 * model's helpers and writes everything into the UI state in one update. Finally, that state is
 * saved as the view model's initial state, so the update must happen first.
 */
package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.AddEditMedicationViewModel
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationSearchModel
import kotlinx.coroutines.flow.update
import java.util.UUID

/**
 * The view model supplies every input (navigation string, recent flag, services, strings) and
 * receives every output; this class keeps only the event id.
 */
class LoadMedicationCoroutine(
    private val eventId: String?,
    private val viewModel: AddEditMedicationViewModel
) {
    /**
     * A null or empty eventId means a new entry; any other value loads that event for editing.
     */
    suspend operator fun invoke() {
        if (eventId.isNullOrEmpty()) {
            // Only an exact true selects the recent-entry path; null or false falls through to the
            // search-parameter path.
            if (viewModel.isRecentMedication == true) {
                val entry = JsonNavType(MedicationDoseEntry::class.java)
                    .fromJson(viewModel.medication ?: "")

                val model    = entry.model
                val doseText = entry.doseText ?: ""

                val searchModel = MedicationSearchModel(
                    brandName   = model.brandName,
                    isCurated   = model.isCurated,
                    genericName = model.genericName,
                )
                // A missing result becomes an empty list, so the option helpers below always
                // receive a list.
                val medications = viewModel.medicationDataService.selectDoses(searchModel)
                    .resultValue ?: emptyList()
                viewModel.selectedMedication = medications

                // This is empty when the entry has no delivery type; the label is matched against
                // option descriptions by plain string equality.
                val deliveryTypeValue = model.deliveryType
                    ?.let { DeliveryTypeLabeler.label(it, viewModel.medicationStringCollection) }
                    .orEmpty()

                val deliveryTypeOptions = viewModel.getDeliveryTypeOptions(medications)
                val selectedDeliveryType = deliveryTypeOptions
                    .find { it.description == deliveryTypeValue }

                // Dose options are filtered by the label text, so they are still computed when no
                // delivery option matched.
                val doseOptions = viewModel.getDoseOptions(medications, deliveryTypeValue)

                val rawDose = model.dose ?: ""

                val resolvedSelectedDose: String
                val defaultItem: DexDialogDataItem<Int>?

                // A matching dose option wins; otherwise fall back to the entered text with the default dose option
                val matchingDose = doseOptions.find { it.description == rawDose }
                when {
                    matchingDose != null -> {
                        // If the stored dose matches an option, that option becomes the default
                        // item. For example, a stored dose equal to the default-dose string with
                        // doseText "2.5" shows "2.5", while a stored "10" that matches an option
                        // shows "10".
                        resolvedSelectedDose =
                            if (rawDose == viewModel.medicationStringCollection.defaultDose
                                && doseText.isNotEmpty()
                            ) doseText else rawDose
                        defaultItem = matchingDose
                    }
                    // No option matches the stored dose but free text exists, so the text is shown
                    // and the option described as the default dose is preselected, or null if
                    // there is none.
                    doseText.isNotEmpty() -> {
                        resolvedSelectedDose = doseText
                        defaultItem = doseOptions.firstOrNull {
                            it.description == viewModel.medicationStringCollection.defaultDose
                        }
                    }
                    else -> {
                        // With neither a matching option nor text, nothing is preselected and the
                        // dose field is blank.
                        resolvedSelectedDose = ""
                        defaultItem = null
                    }
                }

                // Each new-entry load generates a fresh random photo id and marks the state
                // initialized.
                viewModel._uiState.update { currentState ->
                    currentState.copy(
                        productDescription          = viewModel.getMedicationName(medications),
                        deliveryType    = deliveryTypeOptions,
                        selectedDeliveryType = selectedDeliveryType,
                        selectedDose         = resolvedSelectedDose,
                        doses = doseOptions,
                        defaultItem           = defaultItem,
                        selectedMedication  = medications,
                        isCurated            = viewModel.isCurated(medications),
                        photoId              = UUID.randomUUID().toString(),
                        doseUserEntry        = WarningEntry.normalize(searchModel.genericName),
                        initialized          = true,
                    )
                }

            } else {
                // Here the navigation string is parsed directly as search parameters rather than
                // as a dose entry.
                val searchParams = JsonNavType(MedicationSearchModel::class.java)
                    .fromJson(viewModel.medication ?: "")

                val medications = viewModel.medicationDataService.selectDoses(searchParams)
                    .resultValue ?: emptyList()
                viewModel.selectedMedication = medications

                val deliveryTypeOptions = viewModel.getDeliveryTypeOptions(medications)
                // A delivery type is preselected only when exactly one option exists; with zero or
                // several options, the dose options are built for an empty label.
                val selectedDeliveryType = deliveryTypeOptions.singleOrNull()

                // Unlike the recent-entry path, selectedDose and defaultItem are left as they are
                // in the current state.
                viewModel._uiState.update { currentState ->
                    currentState.copy(
                        productDescription       = viewModel.getMedicationName(medications),
                        deliveryType = viewModel.getDeliveryTypeOptions(medications),
                        isCurated         = viewModel.isCurated(medications),
                        selectedMedication = medications,
                        doses = viewModel.getDoseOptions(
                            medications,
                            selectedDeliveryType?.description.orEmpty()
                        ),
                        selectedDeliveryType = selectedDeliveryType,
                        photoId           = UUID.randomUUID().toString(),
                        doseUserEntry     = WarningEntry.normalize(searchParams.genericName),
                        initialized       = true,
                    )
                }
            }

        } else {
            // Edit an existing medication
            val item = (viewModel.eventsDataService.readDisplayableEvent(
                DisplayableEventType.MEDICATION, eventId
            ) as DisplayableEvent.MedicationDisplayableEvent)

            // The event read above must be a MedicationDisplayableEvent, or the cast throws before
            // any state changes; the search model is derived from that event.
            val medications = viewModel.medicationDataService.selectDoses(
                NotificationServiceProxy.toSearchModel(item)
            ).resultValue ?: emptyList()
            viewModel.selectedMedication = medications

            val deliveryTypeOptions = viewModel.getDeliveryTypeOptions(medications)
            val deliveryTypeValue = item.deliveryType
                ?.let { DeliveryTypeLabeler.label(it, viewModel.medicationStringCollection) }
                .orEmpty()
            val selectedDeliveryType = deliveryTypeOptions.find { it.description == deliveryTypeValue }
            val doseOptions = viewModel.getDoseOptions(medications, deliveryTypeValue)
            val doseValue = item.dose ?: ""
            // The stored dose text is always shown as is; a matching option only becomes the
            // default item, so an unmatched dose keeps its text with a null default.
            val selectedDose = doseOptions.firstOrNull { it.description == doseValue }

            // Here initialized is false, unlike both new-entry paths. The photo id reuses the id
            // parsed from the stored photo data when one is found, else a new random one. The date
            // and time both come from the event's epoch time.
            viewModel._uiState.update { currentState ->
                currentState.copy(
                    productDescription                 = item.brandName,
                    deliveryType           = deliveryTypeOptions,
                    selectedDeliveryType         = selectedDeliveryType,
                    doses        = doseOptions,
                    selectedDose                 = doseValue,
                    defaultItem                   = selectedDose,
                    selectedMedication         = medications,
                    isCurated                    = item.isCurated,
                    selectCustomDose             = item.isCustomDose,
                    eventDate                    = item.medicationEventTime.epochTime.toLocalDateTime().toLocalDate(),
                    eventTime                    = item.medicationEventTime.epochTime.toLocalDateTime().toLocalTime(),
                    eventId                      = item.id,
                    notes                        = item.notes ?: "",
                    photoData                    = item.photoDataString ?: "",
                    photoId                      = PhotoInfo.fromJson(item.photoDataString.toString())?.id ?: UUID.randomUUID().toString(),
                    initialized                  = false,
                    doseUserEntry                = WarningEntry.normalize(item.genericName),
                )
            }
            // The snackbar message is set only on the edit path.
            viewModel._snackBarMessage.update { viewModel.medicationStringCollection.snackBarMessage }
        }

        // This reads the state after the update above, so the saved initial state holds the loaded
        // values.
        viewModel.setInitialState(viewModel._uiState.value)
    }
}
