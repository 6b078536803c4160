package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

/*
    List sheet whose data holds a one-entry list and the same entry as its title
 */
val InsulinDialogContent: @Composable () -> Unit = {
    val text = ""
    DexListSheet(
        data = MedicationDoseState().copy(
            items = listOf(DexDialogDataItem(0, text)),
            title = DexDialogDataItem(0, text),
        ),
        uiState = AlertContent.buildUiState(),
        sheetItemComparator = DialogItemChecker,
    )
}
