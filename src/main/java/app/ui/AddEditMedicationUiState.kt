package app.ui

import android.net.Uri
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem
import java.time.LocalDate
import java.time.LocalTime

/**
 * What the add/edit medication screen shows and edits (AddEditMedicationViewModel.uiState): the medication
 * ([productDescription], its generic name, whether it is from the curated catalog), the delivery types it comes in
 * and the one picked, the dose options for that delivery type and the one picked ([defaultItem]), the dose as taken
 * ([selectedDose], typed when [selectCustomDose]), date, time, notes, photo and the screen's flags.
 */
data class AddEditMedicationUiState(
    val productDescription: String = "",
    val genericName: String = "",
    val isCurated: Boolean = false,
    val deliveryType: List<DexDialogDataItem<Int>> = emptyList(),
    val selectedDeliveryType: DexDialogDataItem<Int>? = null,
    val doses: List<DexDialogDataItem<Int>> = emptyList(),
    val defaultItem: DexDialogDataItem<Int>? = null,
    val selectedDose: String = "",
    val selectCustomDose: Boolean = false,
    val eventDate: LocalDate = LocalDate.now(),
    val eventTime: LocalTime = LocalTime.now(),
    val notes: String = "",
    val photoData: String = "",
    val photoUri: Uri? = null,
    val photoId: String = "",
    val initialized: Boolean = false,
    val saveEnabled: Boolean = false,
) {
    /** Whether [other] holds another entry (delivery type, dose, date, time, notes or photo); flags do not count. */
    fun differsFrom(other: AddEditMedicationUiState): Boolean =
        selectedDeliveryType != other.selectedDeliveryType ||
            defaultItem != other.defaultItem ||
            selectedDose != other.selectedDose ||
            eventDate != other.eventDate ||
            eventTime != other.eventTime ||
            notes != other.notes ||
            photoData != other.photoData ||
            photoUri != other.photoUri
}
