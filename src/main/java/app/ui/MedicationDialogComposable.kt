package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

/**
 * Shows [MedicationEventDialog] with a fixed state: empty description, an empty item with id 0
 * and the flag turned off.
 */
val MedicationDialogComposable: @Composable () -> Unit = {
    MedicationEventDialog(
        MedicationOperationState().copy(
            description = "",
            selectedItem = DexDialogDataItem(0, ""),
            isEnabled = false,
        ),
        previewStringCollection(),
        {},
        {},
    )
}
