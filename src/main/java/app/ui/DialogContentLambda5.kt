/*
 * Renders a list dialog through ListDialogBuilder from a copy of the default MedicationDoseState
 * with the dialog forced open.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

object DialogContentLambda5 {

    @Composable
    operator fun invoke() {
        // Every recomposition rebuilds this state, so showDialog stays true and userSelectionId is
        // reset.
        ListDialogBuilder.render(
            state = MedicationDoseState().copy(
                showDialog = true,
                dialogItem = DexDialogDataItem(4, ""),

                userSelectionId =""
            ),
            connectionStrings = AlertContent.buildUiState(),
            onClose = StringCheckLambda,
            validFields = DialogItemValidator
        )
    }
}
